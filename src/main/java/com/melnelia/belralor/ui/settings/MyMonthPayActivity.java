/*
 * Shows a two-tab screen whose list of month-pay entries is rebuilt from scratch with a fresh
 * MonthPayAdapter, plus a button whose label follows the isManaging flag. afterSetContentView
 * binds the views, wires the toolbar, tabs and button, shows an interstitial ad, points the shared
 * config manager at this screen's host and asks for permission once, builds the list, and then
 * loads and refreshes the MonthPayStore singleton. onResume and onNewIntent both leave management
 * mode and rebuild the list. Back always opens MainActivity with a type value in a bundle. Two
 * static helpers show, hide or relabel views inside list item holders.
 */
package com.melnelia.belralor.ui.settings;

import app.ui.ClickHandler;
import app.passage.ConfigHolder;
import util.KeyboardUtils;
import viewholder.ItemViewHolder;
import listener.TabSelectHandler;
import app.settings.MonthPayAdapter;
import app.passage.MonthPayStore;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;

public class MyMonthPayActivity extends MyImgBaseActivity {

    @BindView(R.id.btn_guanli)
    Button mBtnGuanLi;

    @BindView(R.id.code_et_segment_list)
    RecyclerView mRvSegmentList;

    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;
    
    /**
     * Bound by a raw numeric id rather than an R.id constant; the binding class uses the same
     * number.
     */
    @BindView(2131299241)
    Toolbar toolbar;
    /**
     * Read by refreshList to pick the button label; reset to false on every resume and new intent.
     */
    public boolean isManaging = false;
    public int selectedTab = 0;
    /**
     * Handed to the tab layout in this order, so index 0 is the first title.
     */
    public final String[] tabTitles = {"我的贷款", "我的信用卡"};

    /**
     * Self reference set first thing in afterSetContentView; onBackPressed uses it, so it is null
     * before that runs.
     */
    public com.melnelia.belralor.ui.settings.MyMonthPayActivity activity;

    static {
        // Runs once when the class loads and switches AppCompat to inflating vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.table_fragment;
    }

    @Override
    public final void afterSetContentView() {
        activity = this;
        // Binding has to come before any use of the annotated view fields below, which are null
        // until then.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        BaseActivity.limitToolbarTitleSize(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(new TabSelectHandler(23, this));

        showInterstitialAd();
        this.mBtnGuanLi.setOnClickListener(new ClickHandler(12, this));
        CommonConfigManager configManager = ConfigHolder.configManager;
        // The shared manager gets this screen's host as its context before requestPermissionOnce
        // is called on it.
        configManager.context = hostActivity;
        configManager.requestPermissionOnce();
        // The list is built before the store is loaded and refreshed, and onResume rebuilds it
        // again later.
        refreshList();
        MonthPayStore monthPayStore = MonthPayStore.instance;
        monthPayStore.load();
        monthPayStore.refresh();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back to the screen always leaves management mode, so the button shows its default
        // label again.
        this.isManaging = false;
        refreshList();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showInterstitialAd();
        this.isManaging = false;
        refreshList();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so the keyboard is only checked once per gesture; the event is
        // still passed on in every case.
        if (motionEvent.getAction() == 0) {
            View focus = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(focus, motionEvent)) {
                KeyboardUtils.hideKeyboard(focus);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Replaces the layout manager and the adapter on every call instead of updating the existing
     * ones, so each refresh rebuilds all rows and applies the current isManaging label.
     */
    public final void refreshList() {
        this.mRvSegmentList.setLayoutManager(new LinearLayoutManager(this));
        this.mBtnGuanLi.setText(this.isManaging ? "关闭" : "管理");
        this.mRvSegmentList.removeAllViews();
        MonthPayAdapter adapter = new MonthPayAdapter(this);
        this.mRvSegmentList.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so this screen never just pops. Instead MainActivity
        // is started with a bundle under "bun" whose "m_nType" is 3, and a left-in/right-out
        // transition is applied.
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("m_nType", 3);
        intent.putExtra("bun", bundle);
        if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.getActivity(activity, 0, intent, 67108864);
        } else {
            PendingIntent.getActivity(activity, 0, intent, 1140850688);
        }
        startActivity(intent);
        activity.overridePendingTransition(com.melnelia.belralor.R.anim.anim_left_in, com.melnelia.belralor.R.anim.anim_right_out);
    }

    /**
     * A null view from the holder is ignored. false maps to GONE, so the view also gives up its
     * layout space.
     */
    public static void setViewVisibility(ItemViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        if (view == null) {
            return;
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    
    /**
     * Same null handling as setViewVisibility; the text is set even when the view is then hidden.
     */
    public static void setTextAndVisibility(ItemViewHolder holder, int viewId, String text, boolean visible) {
        TextView tv = (TextView) holder.getView(viewId);
        if (tv == null) {
            return;
        }
        tv.setText(text);
        tv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
