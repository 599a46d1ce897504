/*
 * Draws a rounded frame in the accent colour and fills it with one equal-width TextView per title.
 * Every segment carries its position as its tag and shares one ClickHandler. setTabData rebuilds
 * the row and selects the first segment. setCurrentTab moves the selection, and updateTabStyles
 * repaints every segment from currentTab.
 */
package com.melnelia.belralor.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tabs.IntCallback;
import app.ui.ClickHandler;

/**
 * Replaces FlycoTabLayout's SegmentTabLayout: a row of equal text segments, one selected. A tap
 * goes through ClickHandler kind 0, which selects the tab and tells tabSelectListener.
 */
public class SegmentTabLayout extends LinearLayout {

    public int currentTab;
    public IntCallback tabSelectListener;
    public String[] titles = new String[0];
    /**
     * One colour serves three roles: the frame stroke, the selected segment's background and the
     * unselected segments' text.
     */
    private final int accent = Color.parseColor("#3F7FEA");

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), accent);
        frame.setCornerRadius(dp(4));
        setBackground(frame);
    }

    /**
     * The cast truncates, so 1 dp at density 2.75 gives 2 px rather than 3.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** One segment per title; the first is selected. */
    public void setTabData(String[] titles) {
        this.titles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            // The position stored as the tag is what identifies the tapped segment, since all
            // segments share one ClickHandler.
            tab.setTag(Integer.valueOf(i));
            tab.setOnClickListener(new ClickHandler(0, this));
            // Width 0 with weight 1 gives every segment an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Selection resets to the first segment without calling tabSelectListener.
        this.currentTab = 0;
        updateTabStyles();
    }

    public void setOnTabSelectListener(IntCallback listener) {
        this.tabSelectListener = listener;
    }

    /**
     * This only restyles and never notifies tabSelectListener; a position outside the segments
     * leaves none selected.
     */
    public void setCurrentTab(int position) {
        this.currentTab = position;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return this.currentTab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast assumes every child is a TextView added by setTabData.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == this.currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.WHITE : accent);
            tab.setBackgroundColor(selected ? accent : Color.TRANSPARENT);
        }
    }
}
