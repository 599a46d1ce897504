/*
 * Opens an image preview for a thumbnail tapped in a popup privacy row. It configures a
 * RequestBuilder with a holder, a callback handler and a Glide-backed controller, and applies a
 * per-row display option. It then builds the request against the thumbnail's RecyclerView and
 * shows it through a PageLoader tied to the popup activity.
 */
package app.settings;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.settings.UserPrivatePopupActivity;

import adapter.ItemClickListener;
import app.ads.AdCallbackHandler;
import app.openlog.TaggedHolder;
import preview.GlideImageLoader;
import preview.PageLoader;
import preview.RequestBuilder;
import preview.RequestFactory;

import java.util.List;

public final class UserPrivatePopupItemClickListener implements ItemClickListener {
    public final UserPrivatePopupAdapter outer;
    public final int position;
    public final Pair pair;

    public UserPrivatePopupItemClickListener(UserPrivatePopupAdapter outer, int position, Pair pair) {
        this.outer = outer;
        this.position = position;
        this.pair = pair;
    }

    @Override
    public final void onItemClick(View view, int index) {
        UserPrivatePopupActivity activity = this.outer.activity;
        PageLoader loader = new PageLoader(activity);
        RequestBuilder builder = RequestFactory.create();
        builder.holder = new TaggedHolder(1);
        builder.handler = new AdCallbackHandler(23, false);
        builder.controller = GlideImageLoader.from(activity.getApplicationContext());
        int position = this.position;
        // The row position picks one option: 4 hides the indicator, 5 turns on full screen, 6
        // shows download. Any other row uses the builder's defaults.
        if (position == 4) {
            builder.showIndicator = false;
        } else if (position == 5) {
            builder.fullScreen = true;
        } else if (position == 6) {
            builder.showDownload = true;
        }
        // The preview starts at the tapped thumbnail's index within pair.second.
        builder.position = index;
        builder.images = (List) this.pair.second;
        // Assumes the tapped view sits directly inside the thumbnail RecyclerView; otherwise the
        // cast throws ClassCastException.
        loader.setRequest(builder.build((RecyclerView) view.getParent()));
        loader.show();
    }
}
