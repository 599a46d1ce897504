package preview;

/**
 * Starts a picture-viewer request with the default options.
 */
public final class RequestFactory {
    public static RequestBuilder create() {
        return new RequestBuilder();
    }
}
