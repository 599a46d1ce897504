package web;

/**
 * The app's result callback: onCallback(message, data). One type with network.HttpCallBack (an
 * HTTP body arrives through onResult) and callback.Callback (a passage download has finished).
 */
public abstract class Callback extends network.HttpCallBack implements callback.Callback {
    @Override
    public abstract void onCallback(String message, String data);

    @Override
    public void onResult(String url, String body) {
        onCallback(url, body);
    }
}
