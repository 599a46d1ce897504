/*
 * Routes a web callback result either to one of four screens or to payment handling, chosen by the
 * type and target given at construction. Types 0 to 3 each cast target to a specific screen class
 * and post work to its UI thread, so target must match the type or the cast fails. Any other type,
 * including the 4 set by the no-argument constructor, extracts an order number from the returned
 * data, hands it to DebugState.instance and starts a PayTask2 thread.
 */
package app.ui.action;

import android.app.Activity;

import com.melnelia.belralor.ui.pagelist.AdapterRefreshTask;
import com.melnelia.belralor.ui.pagelist.PageDetailActivity;
import com.melnelia.belralor.ui.pagelist.PageRecommandDetailActivity;
import com.melnelia.belralor.ui.settings.ServerStatActivity;
import com.melnelia.belralor.ui.settings.ServerStatUpdater;

import app.openapi.MultiHolder;
import app.pay.DebugState;
import app.pay.PayHandler;
import paytask.PayHolder;
import paytask.PayTask2;
import web.Callback;

/**
 * 按类型分发到不同页面的回调
 * <p>
 * 默认类型从返回数据中解析订单号并提交
 */
public final class ActivityCallback extends Callback {
    public final int type;
    public final Object target;

    public ActivityCallback() {
        type = 4;
        target = PayHolder.instance;
    }

    @Override
    public final void onCallback(String message
            , String data
    ) {
        switch (type) {
            case 0:
                // Posting is skipped when the fragment's activity field is null.
                final BaseFragment ref = (BaseFragment) target;
                Activity mayActivity = ref.activity;
                if (mayActivity != null) {
                    mayActivity.runOnUiThread(new com.blankj.utilcode.util.a_2(1));
                }
                break;
            case 1:
                final PageDetailActivity acy1 = (PageDetailActivity) target;
                Runnable task1 = new AdapterRefreshTask(ActivityCallback.this, 0);
                acy1.runOnUiThread(task1);
                break;
            case 2:
                final PageRecommandDetailActivity acy2 = (PageRecommandDetailActivity) target;
                Runnable task2 = new AdapterRefreshTask(ActivityCallback.this, 1);
                acy2.runOnUiThread(task2);
                break;
            case 3:
                final ServerStatActivity acy3 = (ServerStatActivity) target;
                acy3.activity.runOnUiThread(new ServerStatUpdater(ActivityCallback.this, data));
                break;
            default:
                ((MultiHolder) target).getClass();
                String outId = "";
                // Both markers are percent-encoded, so data is read in URL-encoded form: for
                // ...out_trade_no%22%3A%22AB12%22%2C%22product_code... the order number becomes
                // AB12. If either marker is missing, the order number stays empty.
                String orderStart = "out_trade_no%22%3A%22";
                int idIdx = data.indexOf(orderStart);
                int end;
                if (idIdx >= 0) {
                    end = data.indexOf("%22%2C%22product_code", idIdx+1);
                    if (end > 0) {
                        outId = data.substring(idIdx + orderStart.length(), end);
                    }
                }
                // The order number is stored on the handler before sendPreOrder is called, and the
                // full data string is then passed to PayTask2 on a separate thread.
                final PayHandler payHandler = DebugState.instance;
                payHandler.orderNo = outId;
                payHandler.sendPreOrder(false);
                new Thread(new PayTask2(data, 1)).start();
        }
    }

    public ActivityCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
