/*
 * Exercises SystemSettingActivity's rows, the feedback screen and the version check against a
 * local HttpServer. Its base URL goes into a belralor.*.host system property. serve records each
 * request's path and body in the received queue and answers 200 on its one path and 404 elsewhere,
 * so tests can wait on what the app sent. Rows are found by list and position in the two
 * RecyclerViews, and dialog controls by their text through withText. restore resets the gates, the
 * logout flag, the downloaded items, the collection, the stored loans, the properties and the
 * server after each test.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.settings.AdviseActivity;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.passage.CollectStore;
import app.passage.ConfigHolder;
import app.passage.DownloadManager;
import app.passage.MonthPayStore;
import app.pay.UserSession;

/** System settings' rows by taps, the feedback form, and the servers the settings point at this machine. */
public class SystemSettingsTest extends RobolectricTestBase {
    private HttpServer server;
    /**
     * Holds up to four recorded requests; the server's thread adds to it and the tests read it
     * with a timeout.
     */
    private final BlockingQueue<String> received = new ArrayBlockingQueue<>(4);

    @After
    public void restore() throws Exception {
        TestGates.restore();
        UserSession.current.clickLogout = false;
        DownloadManager.remoteItems.clear();
        CollectStore.values.clear();
        CollectStore.names.clear();
        MonthPayStore.bankList.loans.clear();
        System.clearProperty("belralor.config.host");
        System.clearProperty("belralor.report.host");
        if (server != null) {
            server.stop(0);
        }
    }

    /** A server on this machine answering path with body (GET), and queueing what is posted to it. */
    private String serve(String path, String body) throws Exception {
        // Port 0 asks for any free port; the returned base URL carries the one chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A single context on / catches every path, so a request to a wrong path is still recorded
        // before its 404.
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream posted = new ByteArrayOutputStream();
            // The body is read in full first, so a GET is recorded as its path followed by an
            // empty body.
            in.transferTo(posted);
            // Each entry is the path, a space, and the body decoded as UTF-8, for example
            // "/report/advise " followed by the form text.
            received.add(exchange.getRequestURI().getPath() + " " + posted.toString("UTF-8"));
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count of the body; for the empty body it is 0, which
            // makes HttpServer send a chunked response with nothing in it.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals(path) ? 200 : 404, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void tapRow(SystemSettingActivity activity, int list, int row) {
        // list 0 selects the first RecyclerView; any other value selects the second.
        RecyclerView rows = activity.findViewById(list == 0 ? R.id.recyclerView1 : R.id.recyclerView2);
        // getChildAt counts laid-out children, so row is a position among the rows currently
        // shown.
        rows.getChildAt(row).findViewById(R.id.settings_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowTitle(SystemSettingActivity activity, int list, int row) {
        RecyclerView rows = activity.findViewById(list == 0 ? R.id.recyclerView1 : R.id.recyclerView2);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.home_title)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals text exactly;
     * returns null when none matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing dialog has the question; its 确定 is tapped. */
    private static void confirm(String question) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View text = withText(dialog.getWindow().getDecorView(), question);
        assertNotNull(question, text);
        assertEquals(View.VISIBLE, text.getVisibility());
        withText(dialog.getWindow().getDecorView(), "确定").performClick();
        // One second of looper time lets work delayed after 确定 run before the test checks its
        // effects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String latestToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void logoutAsksThenSignsOutAndTheSettingsHeaderSaysNotSignedIn() {
        // A signed-in VIP named 测试用户, set straight on the session and pay state.
        TestGates.signInAsVip();
        ConfigHolder.instance.saveConfig("UMint", "2"); // the privacy consent was given
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 4 shows the settings header, whose VIP nickname view is checked next.
        main.findViewById(R.id.tab_btn4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView nick = main.findViewById(R.id.m_tvNickVip);
        assertEquals("测试用户", nick.getText().toString());

        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // While signed in, the first row of the second list is the logout row.
        assertEquals("退出登录", rowTitle(settings, 1, 0));
        tapRow(settings, 1, 0);
        confirm("确定退出当前账号吗?");

        assertTrue(!UserSession.current.isLoggedIn());
        // The same row relabels itself after logout, without the screen being rebuilt.
        assertEquals("登录账号", rowTitle(settings, 1, 0));
        // Main's header, built before the logout, also switches to the signed-out view.
        assertEquals("未登录", ((TextView) main.findViewById(R.id.m_tvNickNotVip)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.m_tvNickNotVip).getVisibility());
    }

    @Test
    public void cancelAccountClearsTheStoredRecordsAndCollection() {
        TestGates.signInAsVip();
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        MonthPayStore.bankList.activity = settings;
        MonthPayStore.bankList.loans.add(new MonthPayData());
        // Saves one loan, so cancelling the account has a stored record to clear.
        MonthPayStore.bankList.saveLists();
        CollectStore.values.add("1");
        CollectStore.names.add("存款利息");
        // The collection count is written to MyCollect as well, so its cleared value can be read
        // back.
        settings.getSharedPreferences("MyCollect", 0).edit().putInt("count", 1).commit();

        // The cancel-account row sits one place lower when hasOption1999 is true: position 4
        // instead of 3.
        int row = ConfigHolder.instance.hasOption1999() ? 4 : 3;
        assertEquals("注销帐号", rowTitle(settings, 0, row));
        tapRow(settings, 0, row);
        confirm("确定注销当前账号吗?");

        assertEquals(0, MonthPayStore.bankList.loans.size());
        assertEquals(0, CollectStore.values.size());
        SharedPreferences collected = settings.getSharedPreferences("MyCollect", 0);
        // The default of -1 tells a missing key from a stored 0; the assertion needs an explicit
        // 0.
        assertEquals(0, collected.getInt("count", -1));
        assertTrue(!UserSession.current.isLoggedIn());
    }

    @Test
    public void feedbackAsksForTextThenReachesTheReportServer() throws Exception {
        // The report host comes from the property; only /report/advise gets a 200.
        System.setProperty("belralor.report.host", serve("/report/advise", ""));
        AdviseActivity advise = Robolectric.buildActivity(AdviseActivity.class).setup().get();
        // A short wait in real time, then an idle, lets work started during setup post back to the
        // main looper.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        View submit = advise.findViewById(R.id.adviseSubmitBtn);
        assertEquals(View.VISIBLE, advise.findViewById(R.id.layoutSubmitBlock).getVisibility());

        // If this empty submit had posted, its request would be first in the queue and the content
        // check below would fail.
        submit.performClick();
        assertEquals("请输入建议内容！", latestToast());

        ((EditText) advise.findViewById(R.id.input_txt)).setText("希望增加公积金计算");
        ((EditText) advise.findViewById(R.id.input_phone)).setText("13800000000");
        shadowOf(Looper.getMainLooper()).idle();
        submit.performClick();
        // Waits up to ten seconds for the server thread to record the post.
        String report = received.poll(10, TimeUnit.SECONDS);
        assertNotNull("the report reaches the server", report);
        assertTrue(report, report.startsWith("/report/advise "));
        // The posted fields are joined with &&, with content before contact.
        assertTrue(report, report.contains("&&content=希望增加公积金计算&&contact=13800000000"));
        assertEquals(View.VISIBLE, advise.findViewById(R.id.layoutFinishBlock).getVisibility());
        assertEquals(View.GONE, advise.findViewById(R.id.layoutSubmitBlock).getVisibility());
    }

    @Test
    public void newerServedVersionShowsTheUpgradeNoticeWhoseButtonOpensTheDownload() throws Exception {
        // The config path includes the app's version name, so only the request for this exact
        // version gets the served body.
        String path = "/config/belralor/common_" + ConfigHolder.instance.getVersionName() + ".txt";
        String download = "http://127.0.0.1/belralor.apk";
        // Two lines in key;label;value form: key 1042 carries version 2 and key 1072 the download
        // URL.
        System.setProperty("belralor.config.host", serve(path, "1042;最新版本号;2\n1072;下载地址;" + download + "\n"));
        SystemSettingActivity settings = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        // Before any config has been downloaded, the first row reports the app as current.
        tapRow(settings, 0, 0);
        assertEquals("当前已经是最新版本！", latestToast());

        // Requests the config directly; the served lines fill DownloadManager's remote values.
        DownloadManager.request(null);
        // Confirms the request reached the server before polling for the parsed value.
        assertNotNull(received.poll(10, TimeUnit.SECONDS));
        // Up to 50 tries of 100 ms for key 1042 to be parsed, stopping as soon as it appears.
        for (int i = 0; i < 50 && DownloadManager.getRemote("1042") == null; i++) {
            Thread.sleep(100);
        }
        // With the served version now known, the same row shows the upgrade dialog instead of the
        // toast.
        tapRow(settings, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 好的 starts a VIEW intent on the served download URL.
        withText(dialog.getWindow().getDecorView(), "好的").performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(download, open.getDataString());
    }
}
