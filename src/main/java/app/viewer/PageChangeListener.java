/*
 * Contract for attaching to and detaching from a ViewPager, binding an overlay and reacting to
 * page changes.
 */
package app.viewer;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener {
    void attachPager(ViewPager pager);

    void detachPager();

    void bindOverlay(FrameLayout overlay);

    void onPageChanged();
}
