package app.settings;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.settings.UserPrivatePopupActivity;

import adapter.ItemClickListener;
import app.ads.AdCallbackHandler;
import app.openlog.TaggedHolder;
import control.ActivityController;
import loader.PageLoader;
import loader.RequestBuilder;
import loader.RequestFactory;

import java.util.List;

/**
 * Tap handler for one thumbnail in a popup privacy section. The position field is the section's
 * row in the outer list and picks the loader options.
 */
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
        int defaultValue = UserPrivatePopupActivity.defaultValue;
        PageLoader loader = activity.pageLoader;
        RequestBuilder builder = RequestFactory.newBuilder();
        builder.tag = new TaggedHolder(1);
        builder.callback = new AdCallbackHandler(23, false);
        builder.controller = ActivityController.getInstance(activity.getApplicationContext());
        int position = this.position;
        // Rows 4, 5 and 6 each switch on one builder option. Every other row keeps the builder's
        // defaults.
        if (position == 4) {
            builder.showCount = false;
        } else if (position == 5) {
            builder.loop = true;
        } else if (position == 6) {
            builder.fullScreen = true;
        }
        builder.index = index;
        // This is the same list the thumbnail adapter shows, so index lines up with the tapped
        // item. The view's parent must be the RecyclerView, or the cast throws.
        builder.items = (List) this.pair.second;
        loader.load(builder.build((RecyclerView) view.getParent()));
        loader.show();
    }
}
