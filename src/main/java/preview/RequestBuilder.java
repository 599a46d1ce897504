package preview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.openlog.TaggedHolder;
import app.viewer.PageChangeListener;

/**
 * Options of one picture-viewer opening: the images, the one to show first, and the progress and
 * page-index indicators. build() fixes them into a PreviewRequest.
 */
public final class RequestBuilder {
    public TaggedHolder holder;
    public PageChangeListener handler;
    public GlideImageLoader controller;
    public boolean showIndicator = true;
    public boolean fullScreen;
    public boolean showDownload;
    public int position;
    public List images;

    /** sourceView is the list the images were tapped in. */
    public PreviewRequest build(RecyclerView sourceView) {
        PreviewRequest request = new PreviewRequest();
        request.progressIndicator = holder;
        request.indexIndicator = showIndicator ? handler : null;
        request.loader = controller;
        request.fullScreen = fullScreen;
        request.showDownload = showDownload;
        request.position = position;
        request.images = images;
        request.sourceView = sourceView;
        return request;
    }
}
