package scroll;

/** What MyScrollView.setOnScrollListener takes; the view keeps no listener, so it calls nothing on it. */
public interface OnScrollListener {
}
