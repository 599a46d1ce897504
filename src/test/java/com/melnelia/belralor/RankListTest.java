/*
 * Drives the ranking list and the user's detail screen under Robolectric in two ways: once with no
 * ranking URL set, and once with a local HttpServer. That server serves a four-line ranking file,
 * and its URL reaches the app through the belralor.rank.url system property. serveRanking runs
 * before a screen starts. waitForRanking then polls the static RankCache.list from the test
 * thread, and advancing the main looper lets the screen show what was loaded. restore stops the
 * server, clears the property and the cache, and signs out, so every test begins from the same
 * empty state.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.settings.UserDetailMyActivity;
import com.melnelia.belralor.ui.settings.UserRankListActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.pay.UserSession;
import core.RankCache;

/** The ranking screens as the host starts them: with no ranking server, and with one on this machine. */
public class RankListTest extends RobolectricTestBase {
    /**
     * Stays null in the test that starts no server; serveRanking sets it and restore stops it.
     */
    private HttpServer server;

    @After
    public void restore() throws Exception {
        // Only the served tests create a server, so the test without one reaches here with null.
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("belralor.rank.url");
        // RankCache.list is static and outlives the test, so rows loaded here are cleared before
        // the next test polls it.
        RankCache.list.clear();
        UserSession.current.logout(false);
    }

    private <T extends android.app.Activity> T start(Class<T> cls) {
        // The intent carries only an explicit component, so the screen starts with no extras at
        // all.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Serves the ranking file on 127.0.0.1 and signs in the user "wx_me", third in it. */
    private void serveRanking() throws Exception {
        // Each line holds an id, a nickname, an empty field and a score. The scores fall 980, 870,
        // 860, 700, so wx_me is third, 10 behind second (870 - 860) and 160 ahead of fourth (860 -
        // 700).
        byte[] body = "u1;张三;;980\nu2;李四;;870\nwx_me;测试用户;;860\nu4;王五;;700\n".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rank.txt", exchange -> {
            // The length is the UTF-8 byte count of the body, not its character count, because the
            // nicknames take several bytes each.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("belralor.rank.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/rank.txt");
        // The id wx_me matches the third served line, which is how the screen can find the
        // signed-in user's own place.
        UserSession.current.applyUserData("wx_me;0;测试用户;");
    }

    private static void waitForRanking() throws InterruptedException {
        // Polls at most 100 times 50 ms, about 5 seconds, and stops early once the cache has rows;
        // a timeout does not fail here, the assertions that follow do.
        for (int i = 0; i < 100 && RankCache.list.isEmpty(); i++) {
            Thread.sleep(50);
        }
    }

    private static String dialogMessage() {
        // The most recently shown dialog; android.R.id.message is the view a standard AlertDialog
        // puts its message in.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void withoutServerTheListIsEmptyAndMyRankSaysNotRanked() {
        UserRankListActivity activity = start(UserRankListActivity.class);
        // Two seconds of looper time let scheduled loads run; with no URL set, the list stays at
        // zero rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.m_recyclerView1)).getAdapter().getItemCount());
        assertEquals("我的排名：未上榜", ((TextView) activity.findViewById(R.id.m_tvMyRank)).getText().toString());
        activity.findViewById(R.id.m_blockMyRank).performClick();
        assertEquals("您还没有进入排行榜", dialogMessage());
    }

    @Test
    public void servedRankingShowsRowsAndMyPlace() throws Exception {
        serveRanking();
        UserRankListActivity activity = start(UserRankListActivity.class);
        waitForRanking();
        // The screen's own second load, one second after the start, shows what the server sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView list = activity.findViewById(R.id.m_recyclerView1);
        // One row per served line.
        assertEquals(4, list.getAdapter().getItemCount());
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out by hand before getChildAt is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View first = list.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.m_tvRankIndex)).getText().toString());
        assertEquals("张三", ((TextView) first.findViewById(R.id.m_tvNick)).getText().toString());
        assertEquals("980积分", ((TextView) first.findViewById(R.id.m_tvJifen)).getText().toString());
        // Third place and 860 points both come from the wx_me line of the served file.
        assertEquals("我的排名：第3名  860积分", ((TextView) activity.findViewById(R.id.m_tvMyRank)).getText().toString());

        activity.findViewById(R.id.m_blockMyRank).performClick();
        assertEquals("您的排名在第3名，共860积分", dialogMessage());
    }

    @Test
    public void detailShowsScoreAdviceBadgeAndPromptsATopTenUser() throws Exception {
        serveRanking();
        // The ranking screen is started here only so that RankCache.list is filled before the
        // detail screen opens.
        start(UserRankListActivity.class);
        waitForRanking();

        UserDetailMyActivity detail = start(UserDetailMyActivity.class);
        assertEquals("860积分", ((TextView) detail.findViewById(R.id.m_tvJifen)).getText().toString());
        // 10 is 870 - 860 and 160 is 860 - 700, the neighbours' scores in the served file.
        assertEquals("您的排名在第3名，距离第2名还差10分，领先第4名160分，继续加油！",
                ((TextView) detail.findViewById(R.id.m_tvAdvise)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.m_blockRankIndex).getVisibility());
        assertEquals("3", ((TextView) detail.findViewById(R.id.m_tvRankIndex)).getText().toString());

        // The prompt comes after a delay, so looper time is advanced before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("您的排名在第3名，共860积分", dialogMessage());
    }
}
