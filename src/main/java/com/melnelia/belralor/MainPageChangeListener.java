/*
 * Keeps MainActivity's tab buttons in step with pager swipes: on page selection it stores the
 * position as currentTab, checks the matching button and calls that fragment's checkPermissions;
 * scroll callbacks do nothing.
 */
package com.melnelia.belralor;

import androidx.viewpager.widget.ViewPager;

public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        MainActivity activity = this.activity;
        activity.currentTab = position;
        activity.radioButtons.get(position).setChecked(true);
        activity.fragments[position].checkPermissions();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
