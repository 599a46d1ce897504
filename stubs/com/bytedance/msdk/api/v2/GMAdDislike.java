// Stand-in for the GroMore ad SDK dislike dialog com.bytedance.msdk.api.v2.GMAdDislike: showing it
// answers, on the main looper, with the choice "不感兴趣".
package com.bytedance.msdk.api.v2;

import android.os.Handler;
import android.os.Looper;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSelected(0, "不感兴趣");
            }
        });
    }
}
