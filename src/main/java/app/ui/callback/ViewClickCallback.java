package app.ui.callback;

import android.view.View;

/**
 * 视图点击通用回调。
 */
public interface ViewClickCallback {
    /**
     * 响应视图点击
     * @param view 被点击的 view
     */
    void onViewClicked(View view);
}
