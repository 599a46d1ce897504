/*
 * Handles every click on the VIP purchase page with one listener class, choosing the action by its
 * kind. Kind 0 opens a payment-method dialog whose handlers are further instances with kinds 6, 5
 * and 4. Kind 1 opens the membership agreement dialog, and kinds 2 and 3 select a membership type
 * in the shared DebugState.handler and refresh the page. Kind 4 leaves the page, kind 5 starts a
 * prepayment request, and any other kind asks the handler for a pre-order. State shared with the
 * rest of the app passes through static holders such as DebugState.handler, PayHolder.holder and
 * BaseActivity.dialogShown.
 */
package app.vip;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;

import app.callback.ActivityController;
import app.checkout.PayHolder;
import app.checkout.PayTask2;
import app.compat.ContextHelper;
import app.config.PensionCalcManager;
import app.earnings.ui.DialogButtonListener;
import app.earnings.ui.EarningsClickListener;
import app.earnings.ui.EarningsIndicatorHolder;
import app.earnings.ui.ThemedDialog;
import app.net.HttpClientHolder;
import app.net.SocketSession;
import app.openapi.MultiHolder;
import app.passage.ConfigHolder;
import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;
import app.ui.ClickHandler;
import app.ui.action.ActivityCallback;
import app.ui.action.PageOpener;
import common.TextSpanUtil;

import java.util.Vector;

import okhttp3.Request;

public final class VipClickListener implements View.OnClickListener{

    public final int kind;
    public final OpenVIPActivity activity;

    public VipClickListener(OpenVIPActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OpenVIPActivity activity = this.activity;
        switch (this.kind){
            case 0:
                //弹出支付方式选择
                activity.logEvent(String.format("open_vip_click_buy_%d", DebugState.handler.vipType));
                OpenVIPActivity context = activity.context;
                PensionCalcManager payDialog = new PensionCalcManager();
                ThemedDialog themedDialog = new ThemedDialog(context, 2131886375);
                payDialog.host = themedDialog;
                // The layout is inflated without a parent, so its size comes from the LayoutParams
                // given to addContentView: match-parent width and wrap-content height.
                View inflate = ((LayoutInflater) ContextHelper.getSystemService(context, "layout_inflater")).inflate(2131492960, null, false);
                themedDialog.addContentView(inflate, new ViewGroup.LayoutParams(-1, -2));
                TextView textView = (TextView) inflate.findViewById(2131298745);
                TextView textView2 = (TextView) inflate.findViewById(2131298739);
                ViewGroup viewGroup = (ViewGroup) inflate.findViewById(2131296518);
                ViewGroup viewGroup2 = (ViewGroup) inflate.findViewById(2131296519);
                ImageView imageView = (ImageView) inflate.findViewById(2131296509);
                // Every findViewById result is null-checked, so a layout lacking a view only skips
                // that view's setup.
                if (textView != null) {
                    textView.setText("支付方式");
                    textView.setVisibility(View.VISIBLE);
                }
                // The dialog receives its three handlers, kinds 6, 5 and 4, before any button is
                // wired. Which button reaches which handler is decided inside DialogButtonListener
                // and ClickHandler.
                payDialog.context = new VipClickListener(activity, 6);
                payDialog.storage = new VipClickListener(activity, 5);
                payDialog.clickListener = new VipClickListener(activity, 4);
                if (viewGroup != null) {
                    viewGroup.setOnClickListener(new DialogButtonListener(payDialog, 0));
                }
                if (viewGroup2 != null) {
                    viewGroup2.setOnClickListener(new DialogButtonListener(payDialog, 1));
                }
                if (imageView != null) {
                    imageView.setOnClickListener(new ClickHandler(16, payDialog));
                }
                themedDialog.setContentView(inflate);
                themedDialog.setCancelable(true);
                // The back key dismisses this dialog, but a tap outside it does not.
                themedDialog.setCanceledOnTouchOutside(false);
                themedDialog.show();
                return;
            case 1:
                //显示会员服务协议
                BaseActivity baseActivity = activity.baseActivity;
                // The static flag is set before the dialog is built, so while it stays true,
                // further clicks show no second dialog.
                if(!BaseActivity.dialogShown){
                    BaseActivity.dialogShown = true;
                    PageOpener policyListener = new PageOpener(baseActivity, 1);
                    PageOpener serviceListener = new PageOpener(baseActivity, 2);
                    String channel = CommonConfigManager.channel;
                    CommonConfigManager configManager = ConfigHolder.instance;
                    // The config text stores line breaks as a backslash followed by n; replace
                    // turns them into real newlines before display.
                    String content = configManager.getStringConfig("1071").replace("\\n", "\n");
                    String privacyTitle = configManager.getStringConfig("1003");
                    String serviceTitle = configManager.getStringConfig("1004");
                    // v_title and v_action are parallel lists: the title at index 0 pairs with
                    // PageOpener kind 1 and the title at index 1 with kind 2, so their order must
                    // match.
                    Vector<String> v_title = new Vector<>();
                    v_title.add(privacyTitle);
                    v_title.add(serviceTitle);
                    Vector<PageOpener> v_action = new Vector<>();
                    v_action.add(policyListener);
                    v_action.add(serviceListener);
                    EarningsIndicatorHolder agreementDialog = new EarningsIndicatorHolder(0);
                    ThemedDialog themedDialog2 = new ThemedDialog(baseActivity, 2131886379);
                    agreementDialog.dialog = themedDialog2;
                    View inflate2 = ((LayoutInflater) ContextHelper.getSystemService(baseActivity, "layout_inflater")).inflate(2131492969, null, false);
                    themedDialog2.addContentView(inflate2, new ViewGroup.LayoutParams(-1, -2));
                    TextView textView3 = (TextView) inflate2.findViewById(2131298724);
                    TextView textView4 = (TextView) inflate2.findViewById(2131298723);
                    Button btn_confirm = (Button) inflate2.findViewById(2131298722);
                    if (textView3 != null) {
                        textView3.setText("会员服务协议");
                        textView3.setVisibility(View.VISIBLE);
                    }
                    if (textView4 != null) {
                        textView4.setText(content);
                    }
                    // setClickableText receives the content after newline conversion, the same
                    // text set on textView4.
                    TextSpanUtil.setClickableText(content, v_title, textView4, new Vector<Object>(v_action));
                    if (btn_confirm != null) {
                        btn_confirm.setOnClickListener(new EarningsClickListener(2, agreementDialog));
                    }
                    themedDialog2.setContentView(inflate2);
                    themedDialog2.setCancelable(true);
                    // Unlike the payment dialog, this one also closes on an outside tap.
                    themedDialog2.setCanceledOnTouchOutside(true);
                    themedDialog2.show();
                }
                return;
            case 2:
                //选中类型1
                DebugState.handler.vipType = 1;
                // The type is stored before refresh so the redrawn page reflects it. The toast
                // then shows the index, for example m_nSelectedIdx=1.
                activity.refresh();
                CommonConfigManager.showToast(activity.baseActivity, String.format("m_nSelectedIdx=%d", 1));
                return;
            case 3:
                //选中类型2
                DebugState.handler.vipType = 2;
                activity.refresh();
                CommonConfigManager.showToast(activity.baseActivity, String.format("m_nSelectedIdx=%d", 2));
                return;
            case 4:
                //关闭开通VIP界面
                activity.onBackPressed();
                return;
            case 5:
                //采用支付宝预支付
                PayHandler handler = DebugState.handler;
                handler.showLoading();
                MultiHolder holder = PayHolder.holder;
                holder.secondary = activity;
                int postData = handler.vipType;
                String nativePayMode = "ck";
                holder.primary = activity.callback;

                // nativePayMode is appended to the path, giving an endpoint ending in "alipreck".
                // With vipType 2 the query is "type=2&uid=" followed by the current user id.
                String url = String.format("https://www.paysite.example:8001/pay/alipre%s?type=%d&uid=%s",
                        nativePayMode, postData, UserSession.current.userId);
                ((Activity) holder.secondary).runOnUiThread(new PayTask2(url,0));

                ActivityCallback callback = new ActivityCallback();
                // The pay server is a setting (app.net.SocketSession): the request goes there, and without one
                // nothing is contacted.
                url = SocketSession.serverUrl(url);
                if (url.isEmpty()) {
                    return;
                }
                // Devices below API level 24 send no request. enqueue runs the call
                // asynchronously, and its outcome goes to an ActivityController built with code
                // 22, the callback and the final URL.
                if (android.os.Build.VERSION.SDK_INT >= 24) {
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    Request request = builder.build();
                    HttpClientHolder.client.newCall(request).enqueue(new ActivityController(22, callback, url));
                }

                return;
            default:
                // Kind 6 and any unexpected kind end up here: loading is shown and a pre-order is
                // requested with the flag true.
                PayHandler handler2 = DebugState.handler;
                handler2.showLoading();
                int activityId = OpenVIPActivity.pageCode;
                boolean isNativePayUrl = true;
                handler2.sendPreOrder(isNativePayUrl);
        }
    }

}
