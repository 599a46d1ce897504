/*
 * Opens a dialog that pages through a PreviewRequest's images with a ViewPager on black, one
 * full-size ImageView a page. setRequest must come before show. Pages are built lazily, the
 * request's progress indicator brackets each image load, and the optional index indicator follows
 * the pager while the dialog lives.
 */
package preview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Picture viewer: shows the request's images full size in a Dialog, one ImageView a page, opening
 * on the tapped one. A tap on a picture closes it.
 */
public final class PageLoader {
    public final Activity activity;
    public PreviewRequest request;
    public Dialog dialog;

    public PageLoader(Activity activity) {
        this.activity = activity;
    }

    public void setRequest(PreviewRequest request) {
        this.request = request;
    }

    public void show() {
        PreviewRequest req = this.request;
        // No request or an empty image list shows nothing and leaves the dialog field as it was.
        if (req == null || req.images == null || req.images.isEmpty()) {
            return;
        }
        int theme = req.fullScreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar;
        Dialog dialog = new Dialog(activity, theme);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return req.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(activity);
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The lambda captures the local dialog, so a tap on any picture closes the viewer.
                imageView.setOnClickListener(v -> dialog.dismiss());
                page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(page);
                // The progress bar goes in before the load starts, and the load's onDone removes
                // it by the same position on success or failure.
                if (req.progressIndicator != null) {
                    req.progressIndicator.addProgressBar(position, page);
                }
                GlideImageLoader loader = req.loader != null ? req.loader : GlideImageLoader.from(activity);
                // String.valueOf accepts any list element, so a non-String entry is loaded by its
                // toString and a null entry as the text "null".
                loader.load(String.valueOf(req.images.get(position)), imageView, () -> {
                    if (req.progressIndicator != null) {
                        req.progressIndicator.removeProgressBar(position);
                    }
                });
                // The returned page view is also the pager's key object, which is why
                // isViewFromObject compares by identity.
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(req.position);
        if (req.indexIndicator != null) {
            req.indexIndicator.bindOverlay(root);
            req.indexIndicator.attachPager(pager);
            // Called once after attaching so the indicator shows the opening position before any
            // swipe; the dismiss listener detaches it again.
            req.indexIndicator.onPageChanged();
            dialog.setOnDismissListener(d -> req.indexIndicator.detachPager());
        }
        dialog.setContentView(root);
        this.dialog = dialog;
        dialog.show();
    }
}
