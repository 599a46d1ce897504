/*
 * Runs the start path under Robolectric. SplashActivity is set up and idled, its next started
 * intent must name MainActivity, and that intent builds the main screen. On a first start, Main
 * shows a consent dialog with two clickable links. Agreeing stores UMint as "2" and lets the tab
 * buttons move the ViewPager; disagreeing exits the process; cancelling leaves the first page.
 * BaseActivity.privacyDialogShown is a static reset before each test. With consent already stored,
 * the splash takes its ad path and Main shows no dialog.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.UserAgreementPopupActivity;
import com.melnelia.belralor.ui.settings.UserPrivatePopupActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import app.passage.ConfigHolder;

/** The app's start: Splash -> Main with its four tabs, and the first-run privacy consent. */
public class StartTest extends RobolectricTestBase {

    @Before
    public void freshProcess() {
        // Statics live as long as the process; each test starts a new one.
        BaseActivity.privacyDialogShown = false;
    }

    private MainActivity startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs the start of Main that the splash posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash starts main", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also be finishing, not left under Main.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstStartAsksConsentAndAgreeUnlocksTheTabs() {
        MainActivity main = startFromSplash();
        // The consent dialog is the latest one shown while Main was set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.tv_msg);
        Spanned text = (Spanned) message.getText();
        assertTrue(text.toString().contains("隐私政策"));
        // Exactly two link spans: the first opens the user agreement page, the second the privacy
        // page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each link opens its agreement page.
        links[0].onClick(message);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // second link's start.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UserAgreementPopupActivity.class.getName(), page.getComponent().getClassName());
        // Setting the page up from that intent checks that it can start with those extras.
        Robolectric.buildActivity(UserAgreementPopupActivity.class, page).setup();
        links[1].onClick(message);
        page = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPrivatePopupActivity.class.getName(), page.getComponent().getClassName());
        Robolectric.buildActivity(UserPrivatePopupActivity.class, page).setup();

        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(!dialog.isShowing());
        // Agreeing stores "2" under UMint, the same value other tests save to skip this dialog.
        assertEquals("2", ConfigHolder.instance.readPref("UMint"));
        assertTrue(ConfigHolder.instance.isUmengMode());

        String[] titles = main.getResources().getStringArray(R.array.fragment_title);
        // tab_btn3 leads to page index 2, whose title is the third entry of fragment_title.
        main.findViewById(R.id.tab_btn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(titles[2], ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        main.findViewById(R.id.tab_btn4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void disagreeClosesTheAppThroughItsExitPath() {
        MainActivity main = startFromSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Kept so the finally block can reinstate it, letting later code exit normally again.
        SecurityManager previous = System.getSecurityManager();
        // Allows everything except exit, which turns System.exit into a SecurityException that
        // carries the status.
        System.setSecurityManager(new SecurityManager() {
            // Must allow every permission, or ordinary work after the manager is installed would
            // be refused.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.btn_no_agree).performClick();
            // Reached only if the click returned without the process exiting.
            fail("disagree ends the process");
        } catch (SecurityException expected) {
            // Status 0, a normal exit.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(main.isFinishing());
        // assertNull passes only when the stored UMint is empty, that is, when no consent was
        // saved.
        assertNull(ConfigHolder.instance.readPref("UMint").isEmpty() ? null : "consent stored");
    }

    @Test
    public void cancelledConsentKeepsTheTabsLocked() {
        MainActivity main = startFromSplash();
        // Cancelling answers neither button, so consent stays unanswered.
        ShadowDialog.getLatestDialog().cancel();
        main.findViewById(R.id.tab_btn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Still page 0: without consent the tab click does not move the pager.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(ConfigHolder.instance.readPref("UMint").isEmpty());
    }

    @Test
    public void secondStartRunsTheSplashAdAndLandsOnMain() {
        ConfigHolder.instance.saveConfig("UMint", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ad stand-in answers on the main looper; its placeholder closes itself after a few seconds.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash ad path ends on main", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // No dialog has been shown in this test at all, so the latest is null.
        assertNull("no consent dialog once agreed", ShadowDialog.getLatestDialog());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
