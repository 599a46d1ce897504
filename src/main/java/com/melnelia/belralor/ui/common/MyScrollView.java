/*
 * A ScrollView whose one- and two-argument constructors both chain to the three-argument one,
 * which passes everything to ScrollView; onScrollChanged only defers to ScrollView, so it scrolls
 * exactly like its parent.
 */
package com.melnelia.belralor.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import scroll.OnScrollListener;

public class MyScrollView extends ScrollView{
    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // The listener is not kept; scroll changes are not reported.
    public void setOnScrollListener(OnScrollListener onScrollListener){
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
