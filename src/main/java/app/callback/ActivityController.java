package app.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback of the VIP page's Alipay pre-order request (kind 22): the reply body goes to the
 * app callback as onCallback(url, body). A failed request is only logged.
 */
public final class ActivityController implements Callback {
    public final int kind;
    public final web.Callback callback;
    public final String url;

    public ActivityController(int kind, web.Callback callback, String url) {
        this.kind = kind;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        callback.onCallback(url, body);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }
}
