/*
 * Drives sign-in, the VIP page and two purchase attempts against a PayServer started on a free
 * port. Its host and port reach the app through belralor.pay.* system properties. The app talks to
 * that server from other threads, so await alternates main-looper idling with short sleeps until a
 * condition holds. received filters the server's message list by a lowercase prefix to show what
 * the app sent. The purchase test runs in a set order: consent, sign-in, plan choice, the WeChat
 * pre-order and cancel, the Alipay pre-order and cancel, a gated detail, then logout. restore
 * closes both socket clients and the server and resets the pay and session state.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;
import com.melnelia.belralor.ui.other.YangLaoJinResultSoloActivity;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;
import com.melnelia.belralor.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;
import app.window.DialogTracker;
import payserver.PayServer;
import util.AppPaths;

/**
 * Sign-in from the settings header through the sign-in stand-in, the VIP page, and a purchase by WeChat and by
 * Alipay against the pay server's stand-in on this machine: both end unpaid. Then logout.
 */
public class VipPurchaseTest extends RobolectricTestBase {
    private PayServer server;

    @Before
    public void payServerOnThisMachine() throws Exception {
        // The static is reset so the consent dialog shows in settingsTab, whose agree click
        // depends on it being there.
        BaseActivity.privacyDialogShown = false;
        // Port 0 gives a free port, read back through port() for the property.
        server = PayServer.start(0);
        System.setProperty("belralor.pay.host", "127.0.0.1");
        System.setProperty("belralor.pay.port", String.valueOf(server.port()));
    }

    @After
    public void restore() throws Exception {
        System.clearProperty("belralor.pay.host");
        System.clearProperty("belralor.pay.port");
        // Both socket clients are closed before the server itself.
        DebugState.instance.socketClient.close();
        UserSession.current.socketClient.close();
        server.close();
        UserSession.current.logout(false);
        PayHandler pay = DebugState.instance;
        // vipType is set back to 1; the purchase test changes it to 2.
        pay.vipType = 1;
        pay.prepayId = "";
        pay.orderNo = "";
        pay.prePayMsg = "";
        pay.payChannel = "";
        // The dialogs tracked per activity are static, so they are cleared between tests.
        DialogTracker.activityDialogs.clear();
        // Removes adconfig_usr_reply.dat from the data directory so no stored reply carries into
        // another test.
        new File(AppPaths.dataDir, "adconfig_usr_reply.dat").delete();
        TestGates.restore();
    }

    private MainActivity settingsTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Main is built from the intent the splash started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity())
                .setup().get();
        // Agreeing to the consent unlocks the tabs, so tab 4 can be opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        main.findViewById(R.id.tab_btn4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String header(MainActivity main) {
        return ((TextView) main.findViewById(R.id.m_tvNickNotVip)).getText().toString();
    }

    /** Idles the main looper until done answers true (the pay server answers on other threads). */
    private static void await(String what, Callable<Boolean> done) throws Exception {
        // At most 500 rounds. Each advances the main looper clock by 100 ms and then sleeps 20 ms
        // of real time, so the server threads get roughly 10 s in all before the timeout.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The condition is checked after each idle, so answers posted to the main looper are
            // seen once they have run.
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // Returns performClick's result, which is true only when a click listener ran, so the
            // search goes on past a matching TextView that has none.
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private List<String> received(String prefix) {
        List<String> found = new ArrayList<>();
        // The list is filled on server threads; it is read under its own lock.
        synchronized (server.received) {
            for (String msg : server.received) {
                // Only the message is lowercased, so the prefix must be given in lowercase; for
                // example "get " matches "GET /pay/...".
                if (msg.toLowerCase().startsWith(prefix)) {
                    found.add(msg);
                }
            }
        }
        return found;
    }

    private void signIn(MainActivity main) throws Exception {
        assertEquals("未登录", header(main));
        // With no session, the header starts sign-in; one second of looper time lets it complete.
        main.findViewById(R.id.m_blockUserInfoNotVip).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sign-in path gives the nickname 微信用户.
        assertEquals("微信用户", header(main));
        assertTrue(UserSession.current.isLoggedIn());
        assertFalse(UserSession.current.loading);
        assertEquals(View.VISIBLE, main.findViewById(R.id.m_tvNoVip).getVisibility());
        // The user message is sent off the main thread; its id is the one later expected in every
        // pre-order.
        await("the user message", () -> !received("ck;user;o0000000000000000000000001;").isEmpty());
    }

    /** 购买, then a row of the payment-method dialog: the loading dialog shows (until the server answers). */
    private Dialog buy(OpenVIPActivity vip, int row) {
        vip.findViewById(R.id.mBtnBuy).performClick();
        Dialog methods = ShadowDialog.getLatestDialog();
        // The title confirms that the latest dialog is the payment-method one before a row is
        // clicked.
        assertEquals("支付方式", ((TextView) methods.findViewById(2131298745)).getText().toString());
        // row is a view id inside the methods dialog, not a list position.
        methods.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the loading dialog is the latest one, in place of the methods dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("加载中...", ((TextView) loading.findViewById(R.id.id_tv_loadingmsg)).getText().toString());
        return loading;
    }

    @Test
    public void signInBuyByWeChatAndAlipayStayUnpaidThenLogout() throws Exception {
        MainActivity main = settingsTab();
        signIn(main);

        // Signed in, the header opens the VIP page with its two plans.
        main.findViewById(R.id.m_blockUserInfoNotVip).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenVIPActivity.class.getName(), page.getComponent().getClassName());
        OpenVIPActivity vip = Robolectric.buildActivity(OpenVIPActivity.class, page).setup().get();
        assertEquals(View.VISIBLE, vip.findViewById(R.id.block1).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.block2).getVisibility());
        // Picking the second plan sets vipType to 2, the type that appears in the pre-order
        // messages and the Alipay query.
        vip.findViewById(R.id.block2).performClick();
        assertEquals(2, DebugState.instance.vipType);
        assertEquals(View.VISIBLE, vip.findViewById(R.id.blockSelected2).getVisibility());

        // WeChat: the pre-order goes to the server, its answer closes the loading dialog and opens WeChat pay,
        // which comes back unpaid; the app reports the cancel.
        Dialog loading = buy(vip, 2131296518);
        await("the WeChat pre-order answer", () -> !loading.isShowing());
        String pre = received("ck;pre;").get(0);
        // After the command and the user id come 0, plan 2, channel wx and the nickname, then the
        // order number.
        assertTrue(pre, pre.startsWith("ck;pre;o0000000000000000000000001;0;2;wx;微信用户;"));
        PayHandler pay = DebugState.instance;
        assertEquals("18.00", pay.productName);
        // The prepay id is the channel prefix followed by the order number.
        assertEquals("wx" + pay.orderNo, pay.prepayId);
        Intent wx = shadowOf(vip).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Setting up the WeChat result screen with that intent is what leads to the cancel report.
        Robolectric.buildActivity(WXPayEntryActivity.class, wx).setup();
        // Exactly one cancel so far.
        await("the WeChat cancel", () -> received("ck;paycancel;").size() == 1);
        assertTrue(received("ck;paycancel;").get(0).contains(";2;wx;微信用户;" + pay.orderNo + ";"));
        assertFalse(pay.isVip());

        // Alipay: the pre-order request goes to the same server over HTTP; its order number goes on in the
        // socket pre-order, and Alipay's answer (6001) is reported as a cancel.
        Dialog alipayLoading = buy(vip, 2131296519);
        // Waits for the loading dialog to close and for the second cancel to arrive.
        await("the Alipay pre-order answer", () -> !alipayLoading.isShowing() && received("ck;paycancel;").size() == 2);
        // The HTTP request line, matched through the lowercase prefix "get ", carries the plan
        // type and the user id as query parameters.
        assertEquals("GET /pay/alipreck?type=2&uid=o0000000000000000000000001 HTTP/1.1", received("get ").get(0));
        String order = pay.orderNo;
        // A new order number starting with ck, different from the WeChat one, which is field 7
        // (the one after the nickname) of the first pre-order.
        assertTrue(order, order.startsWith("ck") && !order.equals(received("ck;pre;").get(0).split(";")[7]));
        // The second pre-order carries channel zfb and the Alipay order number.
        assertTrue(received("ck;pre;").get(1).contains(";2;zfb;微信用户;" + order + ";"));
        assertEquals("zfb" + order, pay.prepayId);
        assertTrue(received("ck;paycancel;").get(1).contains(";zfb;微信用户;" + order + ";"));
        // No pay-success message was ever sent.
        assertTrue(received("ck;pay;").isEmpty());
        assertFalse(pay.isVip());
        assertFalse(pay.isEnabled());
        // Nothing was started since the WeChat intent was taken off the record.
        assertEquals(null, shadowOf(vip).getNextStartedActivity());
        // Unpaid, a VIP-gated detail (the pension result's detail) still shows the VIP dialog.
        YangLaoJinResultSoloActivity result = Robolectric.buildActivity(YangLaoJinResultSoloActivity.class).setup().get();
        // Unpaid, the detail button opens no screen and shows a dialog that has a custom_button_no
        // button instead.
        result.findViewById(R.id.btn_detail_1).performClick();
        assertEquals(null, shadowOf(result).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.custom_button_no));

        // Logout (system settings, second list) returns the header to 未登录.
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        RecyclerView second = settings.findViewById(R.id.recyclerView2);
        assertEquals("退出登录", ((TextView) second.getChildAt(0).findViewById(R.id.home_title)).getText().toString());
        // The row's tap reaches the list's item listener through the system-settings rows (another job).
        settings.adapter2.itemClickListener.onItemClick(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        // clickText must find a 确定 with a click listener, or the assertion fails.
        assertTrue(clickText(confirm.getWindow().getDecorView(), "确定"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(UserSession.current.isLoggedIn());
        // Main's header, created earlier, shows 未登录 again.
        assertEquals("未登录", header(main));
    }

    @Test
    public void aPaidUserSeesTheYearlyHeader() throws Exception {
        MainActivity main = settingsTab();
        // The VIP state is set directly, after the settings tab has already been drawn.
        TestGates.signInAsVip();
        // Leaving tab 4 and coming back gives the header a chance to read the new VIP state.
        main.findViewById(R.id.tab_btn1).performClick();
        main.findViewById(R.id.tab_btn4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.m_blockUserInfoVip).getVisibility());
        assertEquals("测试用户", ((TextView) main.findViewById(R.id.m_tvNickVip)).getText().toString());
        // A timed VIP whose expiry is a year away shows the yearly level.
        assertEquals("包年会员", ((TextView) main.findViewById(R.id.m_tvVipLevel)).getText().toString());
        // The expiry is shown exactly as TestGates formatted it, in yyyy-MM-dd.
        assertEquals("有效期: " + DebugState.instance.vipExpireDate,
                ((TextView) main.findViewById(R.id.m_tvVipTimeLen)).getText().toString());
    }
}
