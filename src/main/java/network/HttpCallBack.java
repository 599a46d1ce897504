package network;

/**
 * Receives the body of an HTTP request: onResult(url, body). Extended by web.Callback, the same
 * callback under its other name.
 */
public abstract class HttpCallBack {
    public abstract void onResult(String url, String body);
}
