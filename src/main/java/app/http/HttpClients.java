package app.http;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client.
 */
public final class HttpClients {
    public static final OkHttpClient client = new OkHttpClient();
}
