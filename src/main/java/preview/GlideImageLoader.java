/*
 * Loads one image source into an ImageView through Glide and runs the caller's onDone once the
 * request finishes, whether it succeeded or failed. Instances come from from, with the context
 * Glide is bound to.
 */
package preview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

/**
 * Image loader of the picture viewer: loads one image source into an ImageView with Glide and
 * tells the caller when it is done (successful or not).
 */
public final class GlideImageLoader {
    public final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader from(Context context) {
        return new GlideImageLoader(context);
    }

    public void load(String source, ImageView imageView, Runnable onDone) {
        // Both callbacks return false, so Glide still goes on to update the view as usual and the
        // listener only reports completion; onDone must be non-null, since each callback runs it
        // unchecked.
        Glide.with(context).load(source).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                onDone.run();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onDone.run();
                return false;
            }
        }).into(imageView);
    }
}
