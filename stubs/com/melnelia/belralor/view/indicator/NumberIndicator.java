// Stand-in for the number page indicator that the Transferee image viewer carries (JitPack only,
// not on Maven Central): the current page over the page count of a ViewPager.
package com.melnelia.belralor.view.indicator;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Page number over an image preview, e.g. "2/5". */
public class NumberIndicator extends TextView {
    public NumberIndicator(Context context) {
        super(context);
        setTextColor(Color.WHITE);
    }

    /** Shows the pager's current page and follows its page changes. */
    public void setViewPager(ViewPager pager) {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        show(pager, pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(pager, position);
            }
        });
    }

    private void show(ViewPager pager, int position) {
        setText((position + 1) + "/" + pager.getAdapter().getCount());
    }
}
