/*
 * Carries one picture-viewer opening as RequestBuilder.build fixed it; PageLoader reads it to
 * build the pages.
 */
package preview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.openlog.TaggedHolder;
import app.viewer.PageChangeListener;

/**
 * One opening of the picture viewer, made by RequestBuilder.build.
 */
public final class PreviewRequest {
    public TaggedHolder progressIndicator;
    public PageChangeListener indexIndicator;
    public GlideImageLoader loader;
    public boolean fullScreen;
    public boolean showDownload;
    /**
     * Index in images of the page shown first.
     */
    public int position;
    public List images;
    public RecyclerView sourceView;
}
