package app.net;

import okhttp3.OkHttpClient;

/** The OkHttp client of the VIP page's Alipay pre-order request. */
public final class HttpClientHolder {
    public static final OkHttpClient client = new OkHttpClient();
}
