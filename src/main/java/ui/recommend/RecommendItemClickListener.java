/*
 * Builds and shows an image preview for a tapped thumbnail in a recommend detail row, taking the
 * activity from its owner. The request gets a tagged holder, an ad callback handler, the
 * activity's image loader, the tapped index and the row's image list from the pair. A fresh
 * PageLoader then displays it.
 */
package ui.recommend;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.pagelist.PageRecommandDetailActivity;

import preview.GlideImageLoader;
import preview.PageLoader;
import preview.RequestBuilder;
import preview.RequestFactory;

import app.openlog.TaggedHolder;

import app.ads.AdCallbackHandler;

import adapter.ItemClickListener;

import java.util.List;

/**
 * Opens the preview loader on a tapped thumbnail, with RecommendAdapter as the owner.
 */
public final class RecommendItemClickListener implements ItemClickListener {
    public final RecommendAdapter owner;
    public final int position;
    public final Pair pair;

    public RecommendItemClickListener(RecommendAdapter owner, int position, Pair pair) {
        this.owner = owner;
        this.position = position;
        this.pair = pair;
    }

    @Override
    public final void onItemClick(View view, int pos) {
        PageRecommandDetailActivity ownerActivity = owner.activity;

        PageLoader loader = new PageLoader(ownerActivity);
        RequestBuilder builder = RequestFactory.create();
        builder.holder = new TaggedHolder(1);
        builder.handler = new AdCallbackHandler(23, false);
        builder.controller = GlideImageLoader.from(ownerActivity.getApplicationContext());

        // Row positions 4, 5 and 6 each set one option, hiding the indicator, going full screen or
        // allowing download, and every other position keeps the factory defaults.
        if (position == 4) {
            builder.showIndicator = false;
        } else if (position == 5) {
            builder.fullScreen = true;
        } else if (position == 6) {
            builder.showDownload = true;
        }

        builder.position = pos;
        builder.images = (List) pair.second;
        // The tapped view's parent must be the RecyclerView holding the thumbnails, or the cast
        // fails.
        loader.setRequest(builder.build((RecyclerView) view.getParent()));
        loader.show();
    }
}
