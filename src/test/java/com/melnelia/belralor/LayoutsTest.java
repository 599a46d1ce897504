/*
 * Checks that rows a user needs can be scrolled into view and tapped on the default screen, and
 * that slots the code fills get their content. startMain resets shared state before building
 * MainActivity, follow builds whatever activity was started last, findText searches a view tree by
 * exact text, and scrollToAndTap scrolls a row into view, checks that it fits vertically and
 * clicks its nearest clickable ancestor. Gates opened by a test are reset after it.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.loan.LoanResultActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.pagelist.PageDetailActivity;
import com.melnelia.belralor.ui.sb.ShengYuActivity;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;
import com.melnelia.belralor.ui.settings.UserPrivateActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.passage.ConfigHolder;

/** Layouts that let a job be done on the default 320x470 screen: rows that can be reached, slots the code fills. */
public class LayoutsTest extends RobolectricTestBase {

    @After
    public void restore() throws Exception {
        // Resets the gates after every test, so the loan test's opened gate does not reach the
        // others.
        TestGates.restore();
    }

    private static MainActivity startMain() {
        ConfigHolder.instance.saveConfig("UMint", "2");
        // privacyDialogShown is static and outlives one activity, so it is cleared to let each
        // test start MainActivity with the same state.
        BaseActivity.privacyDialogShown = false;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup before tests look up the screen's views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Reads the next intent started by from; each call consumes one, so two taps need two
        // follows in the same order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("a page opens", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T page = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Depth first, returning the first TextView whose text equals text exactly; hidden views are
     * searched too, and null means no match.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scrolls the row into view as a user would, checks that it lies within its scrolling parent's visible part
     * (the pager's sideways swipe does not animate here, so only the vertical fit is checked), and taps it.
     */
    private static void scrollToAndTap(View row) {
        // With immediate set to true, each scrolling ancestor is asked to bring the row's whole
        // rectangle into view without animation.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup scroller = (ViewGroup) row.getParent();
        // Climbs to the nearest scrolling ancestor; a row without one fails on the cast once the
        // climb passes the top view.
        while (!(scroller instanceof RecyclerView || scroller instanceof ScrollView || scroller instanceof NestedScrollView)) {
            scroller = (ViewGroup) scroller.getParent();
        }
        Rect r = new Rect(0, 0, row.getWidth(), row.getHeight());
        scroller.offsetDescendantRectToMyCoords(row, r);
        // A RecyclerView places its children in visible coordinates, so its window starts at 0;
        // ScrollView and NestedScrollView place them at content positions, so with scrollY 300 and
        // height 400 the row must lie within 300..700.
        int top = scroller instanceof RecyclerView ? 0 : scroller.getScrollY();
        assertTrue("row on screen: " + r + " in " + top + ".." + (top + scroller.getHeight()),
                r.height() > 0 && r.top >= top && r.bottom <= top + scroller.getHeight());
        View tap = row;
        // Text rows are often plain TextViews inside a clickable item, so the click goes to the
        // closest ancestor with a listener.
        while (!tap.hasOnClickListeners()) {
            tap = (View) tap.getParent();
        }
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsTabsLastRowsCanBeScrolledToAndTapped() {
        MainActivity main = startMain();
        main.findViewById(R.id.tab_btn4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.findViewById(R.id.m_recyclerView2);
        View privacy = findText(root, "隐私政策");
        assertNotNull("隐私政策 row laid out", privacy);
        // Privacy is tapped first; follow consumes that intent, so the second follow reads only
        // the one started by the system-settings tap.
        scrollToAndTap(privacy);
        follow(main, UserPrivateActivity.class);
        View system = findText(root, "系统设置");
        assertNotNull("系统设置 row laid out", system);
        scrollToAndTap(system);
        follow(main, SystemSettingActivity.class);
    }

    @Test
    public void articlePageShowsItsAdSlotOverTheAdStandIn() {
        // A returning user: ads start after the app has been started a few times (config 1014-1017).
        ConfigHolder.instance.saveConfig("StartupAll", "5");
        MainActivity main = startMain();
        main.findViewById(R.id.tab_btn3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View item = findText(main.findViewById(R.id.rv_listview), "等额本息和等额本金怎么选");
        scrollToAndTap(item);
        PageDetailActivity page = follow(main, PageDetailActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_segment_list);
        FrameLayout slot = null;
        // Scrolls one position at a time because RecyclerView only binds rows near the visible
        // area; the loop stops at the first row whose banner slot is visible.
        for (int pos = 0; pos < list.getAdapter().getItemCount() && slot == null; pos++) {
            list.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(pos);
            FrameLayout ad = holder == null ? null : holder.itemView.findViewById(R.id.fl_ad);
            if (ad != null && ad.getVisibility() == View.VISIBLE) {
                slot = ad;
            }
        }
        assertNotNull("an article row shows the banner slot", slot);
        // A child in the slot shows the code added an ad view to it.
        assertTrue("the ad stand-in's view is in the slot", slot.getChildCount() > 0);
        View close = ((View) slot.getParent()).findViewById(R.id.iv_ad_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Closing hides the slot itself, not just the close button.
        assertEquals(View.GONE, slot.getVisibility());
    }

    @Test
    public void loanScheduleRowsCanBeReached() throws Exception {
        TestGates.passPackageCheck();
        ConfigHolder.instance.saveConfig("UMint", "2");
        LoanShangYeActivity form = Robolectric.buildActivity(LoanShangYeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.loan_sy_input_value1)).setText("1000000");
        form.findViewById(R.id.loan_sy_calc_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.loan_sy_detail_btn).performClick();
        LoanResultActivity result = follow(form, LoanResultActivity.class);
        RecyclerView schedule = result.findViewById(R.id.rv_result);
        int rows = schedule.getAdapter().getItemCount();
        // More than 240 rows means at least one per month of a 20-year term, since 20 × 12 = 240.
        assertTrue("a row for each month of the 20-year default: " + rows, rows > 240);
        assertTrue("the schedule has room on screen", schedule.getHeight() > 100);
        // Jumps to the last row; the checks below then require it to fit fully inside the list,
        // between 0 and the list's height.
        schedule.scrollToPosition(rows - 1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder last = schedule.findViewHolderForAdapterPosition(rows - 1);
        assertNotNull("the last row is laid out", last);
        Rect r = new Rect(0, 0, last.itemView.getWidth(), last.itemView.getHeight());
        schedule.offsetDescendantRectToMyCoords(last.itemView, r);
        assertTrue("last row on screen: " + r, r.height() > 0 && r.top >= 0 && r.bottom <= schedule.getHeight());
    }

    @Test
    public void maternityRowsShowTheirLabelsAndPickedValues() {
        ShengYuActivity form = Robolectric.buildActivity(ShengYuActivity.class).setup().get();
        View lossRow = form.findViewById(R.id.block_choose_liuchan);
        // The loss row starts hidden until a birth type is picked.
        assertTrue(!lossRow.isShown());
        View typeRow = form.findViewById(R.id.block_choose_type);
        assertNotNull(findText(typeRow, "生育类型"));
        typeRow.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((ShadowAlertDialog) shadowOf(picker)).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The picked type shows in its row, and the miscarriage row opens with its label and value.
        assertNotNull(findText(typeRow, "流产"));
        assertTrue(lossRow.isShown());
        assertNotNull(findText(lossRow, "流产情况"));
        assertNotNull(findText(lossRow, "怀孕不满2个月流产"));
    }
}
