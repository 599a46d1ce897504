package app.tabs;

/**
 * Tab selection listener of SegmentTabLayout (FlycoTabLayout's OnTabSelectListener): called with
 * the position of a newly selected tab.
 */
public interface IntCallback {
    void onTabSelected(int position);
}
