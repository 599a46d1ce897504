/*
 * Drives the month-pay screens through Robolectric as a user would. The list activity starts the
 * add forms, each form saves into the shared MonthPayStore singleton and starts the list again,
 * and the list and detail screens read the saved rows back. Because the store is a static
 * instance, emptyStore clears its loans and cards before each test and restore clears them again
 * afterwards, along with the TestGates changes. Records therefore never pass from one test to the
 * next. The helpers idle the main looper before reading started intents or RecyclerView holders,
 * since clicks post work that only runs when the looper drains.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.settings.AddCreditActivity;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyCreditDetailActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.passage.MonthPayStore;

/** Month-pay records, opened as the host opens MyMonthPayActivity: loans and credit cards. */
public class MonthPayTest extends RobolectricTestBase {

    @Before
    public void emptyStore() throws Exception {
        // Nulls the singleton's activity field so the store holds nothing left over from an
        // earlier test's activity.
        MonthPayStore.instance.activity = null;
        MonthPayStore.instance.loans.clear();
        MonthPayStore.instance.cards.clear();
        // Lets the screens past the package check that TestGates controls; restore in the @After
        // undoes it.
        TestGates.passPackageCheck();
    }

    @After
    public void restore() throws Exception {
        MonthPayStore.instance.loans.clear();
        MonthPayStore.instance.cards.clear();
        TestGates.restore();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that the source activity started exactly the expected class, then builds that class
     * from the recorded intent so any extras reach the new screen. getNextStartedActivity removes
     * the intent from Robolectric's queue, so each start can be followed only once.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("starts " + to.getSimpleName(), next);
        assertEquals(to.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(to, next).setup().get();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so the position
     * must be one the list has laid out after idling.
     */
    private static View row(MyMonthPayActivity list, int position) {
        idle();
        RecyclerView rv = list.findViewById(R.id.code_et_segment_list);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps the chooser row, then item index `item` of the newest AlertDialog, so the chooser must
     * open an AlertDialog list as soon as it is clicked.
     */
    private static void pick(View chooser, int item) {
        chooser.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Opens the form's date row, sets the picker to the date and taps its confirm view. */
    private static void pickDate(Activity form, Calendar date, int confirmId) {
        form.findViewById(R.id.layoutChooseDate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = findDatePicker(dialog.getWindow().getDecorView());
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(confirmId).performClick();
        // The confirm view must close the dialog; a dialog still showing means the date was not
        // taken.
        assertTrue(!dialog.isShowing());
    }

    /**
     * Depth-first search of the dialog's view tree for the first DatePicker. It returns null when
     * there is none, which pickDate would then hit as a NullPointerException.
     */
    private static DatePicker findDatePicker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                DatePicker found = findDatePicker(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void loanIsAddedListedWithItsRealRateAndSurvivesARestart() {
        MyMonthPayActivity list = Robolectric.buildActivity(MyMonthPayActivity.class).setup().get();
        // With an empty store, position 0 is the add row, and its add_layout opens the loan form.
        row(list, 0).findViewById(R.id.add_layout).performClick();
        idle();
        ActivityController<AddMonthPayActivity> opened = Robolectric.buildActivity(AddMonthPayActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        AddMonthPayActivity form = opened.get();
        pick(form.findViewById(R.id.layoutChooseBank), 0);
        ((EditText) form.findViewById(R.id.input_total_loan)).setText("120000");
        // Item 5 of the term chooser gives the 24-period term that the later 4/24 and 25-row
        // checks rely on.
        pick(form.findViewById(R.id.layoutChoosefenqi), 5);
        // The first payment is three months and five days back, so the payments at +0, +1, +2 and
        // +3 months are already due (the last one five days ago): progress reads 4/24 and the next
        // payment falls at +4 months.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -3);
        first.add(Calendar.DAY_OF_MONTH, -5);
        // The loan form's date dialog confirms through the tools_payvip_wx view, unlike the card
        // form below.
        pickDate(form, first, R.id.tools_payvip_wx);
        // The user leaves the form and comes back: what was entered stays.
        opened.pause().stop().restart().start().resume();
        // 24 x 5,000 does not repay 120,000: the form keeps the record and says so.
        ((EditText) form.findViewById(R.id.input_month_pay)).setText("5000");
        form.findViewById(R.id.submitBtn).performClick();
        assertEquals("首期还款太少哦", text(ShadowToast.getLatestToast().getView(), R.id.tv_toast));
        // Nothing reaches the store while the repayment check fails.
        assertEquals(0, MonthPayStore.instance.loans.size());
        ((EditText) form.findViewById(R.id.input_month_pay)).setText("5500");
        form.findViewById(R.id.submitBtn).performClick();
        follow(form, MyMonthPayActivity.class);

        // A restart: the store reads the record back from its preferences.
        MonthPayStore.instance.loans.clear();
        // Rebuilding the list after clearing the in-memory loans shows only what the store loads
        // back.
        list = Robolectric.buildActivity(MyMonthPayActivity.class).setup().get();
        View loan = row(list, 0);
        assertEquals("我的工商银行贷款", text(loan, R.id.item_state_list_tv));
        assertEquals("¥5500.00", text(loan, R.id.payment_amount));
        assertEquals("4/24", text(loan, R.id.progress_info_tv));
        Calendar next = (Calendar) first.clone();
        next.add(Calendar.MONTH, 4);
        // Divides the millisecond gap by 86,400,000 and rounds it to whole days. For a next
        // payment four months after a date three months and five days back, that comes to about
        // 26, and the row must show exactly this count.
        long days = Math.round((next.getTimeInMillis() - System.currentTimeMillis()) / 86400000.0);
        assertEquals(String.valueOf(days), text(loan, R.id.next_payment_date_info));
        assertEquals("天后提醒", text(loan, R.id.payment_detail_tv));

        loan.findViewById(R.id.item_realtive).performClick();
        MyMonthPayDetailActivity detail = follow(list, MyMonthPayDetailActivity.class);
        // The schedule charges 932.5 interest in month 1 on 120,000: a real rate of about 9.3%,
        // not the flat 5% of (132,000 - 120,000) / 120,000 / 2 years.
        String rate = text(detail.getWindow().getDecorView(), R.id.f_tv_remain_rate);
        // Only the leading digits are checked, so the rest of the formatted rate may vary.
        assertTrue(rate, rate.startsWith("9.3"));
        RecyclerView schedule = detail.findViewById(R.id.m_recyclerView);
        // A 24-period term gives 25 adapter items, one more than the number of payments.
        assertEquals(25, schedule.getAdapter().getItemCount());
        assertEquals("4/24", text(detail.getWindow().getDecorView(), R.id.f_percent));
    }

    @Test
    public void creditCardDatePickerCountdownEditAndDelete() {
        MyMonthPayActivity list = Robolectric.buildActivity(MyMonthPayActivity.class).setup().get();
        ((SegmentTabLayout) list.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        row(list, 0).findViewById(R.id.add_layout).performClick();
        AddCreditActivity form = follow(list, AddCreditActivity.class);
        pick(form.findViewById(R.id.layoutChooseBank), 1);
        ((EditText) form.findViewById(R.id.input_month_pay)).setText("1200");
        Calendar payDay = Calendar.getInstance();
        // A pay day ten days ahead makes both the list row and the detail screen count down 10.
        payDay.add(Calendar.DAY_OF_MONTH, 10);
        // This form's date dialog confirms through its title view.
        pickDate(form, payDay, R.id.title);
        form.findViewById(R.id.submitBtn).performClick();
        list = follow(form, MyMonthPayActivity.class);
        ((SegmentTabLayout) list.findViewById(R.id.tab_layout)).getChildAt(1).performClick();

        View card = row(list, 0);
        assertEquals("我的花呗", text(card, R.id.item_state_list_tv));
        assertEquals("¥1200.00", text(card, R.id.payment_amount));
        assertEquals("10", text(card, R.id.next_payment_date_info));
        card.findViewById(R.id.item_realtive).performClick();
        MyCreditDetailActivity detail = follow(list, MyCreditDetailActivity.class);
        assertEquals("10", text(detail.getWindow().getDecorView(), R.id.tvTipDayNum));
        assertEquals("天后提醒", text(detail.getWindow().getDecorView(), R.id.tvTipDayTitle));

        // Edit from the detail: the same record takes the new amount.
        detail.findViewById(R.id.layoutDetail).performClick();
        AddCreditActivity edit = follow(detail, AddCreditActivity.class);
        // The edit form opens already holding the saved amount.
        assertEquals("1200", ((EditText) edit.findViewById(R.id.input_month_pay)).getText().toString());
        ((EditText) edit.findViewById(R.id.input_month_pay)).setText("1500");
        edit.findViewById(R.id.submitBtn).performClick();
        list = follow(edit, MyMonthPayActivity.class);
        ((SegmentTabLayout) list.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // Still one card: the edit replaced the record instead of adding a second one.
        assertEquals(1, MonthPayStore.instance.cards.size());
        assertEquals("¥1500.00", text(row(list, 0), R.id.payment_amount));

        // Manage, delete, confirm: the list holds only the add row.
        list.findViewById(R.id.btn_guanli).performClick();
        row(list, 0).findViewById(R.id.delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The record is removed only after the positive button of the confirmation dialog is
        // pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, MonthPayStore.instance.cards.size());
        RecyclerView rv = list.findViewById(R.id.code_et_segment_list);
        // One item remains: the add row, which stays even when the store holds no cards.
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
