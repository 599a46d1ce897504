/*
 * Opens the pension form from the loan screen's button, fills it through chooser dialogs and
 * follows the result screen the form starts. The tests check the rural result figures, the collect
 * toggle and the typed wage for the other area. openGates passes the package check and stores the
 * privacy consent before each test. restore resets TestGates, the static CollectStore lists,
 * CollectStoreHolder's loaded flag and context, and ResultDataHolder, all of which outlive a
 * single activity. The collect test clears CollectStore and the loaded flag midway so that the
 * second result must read the MyCollect preferences rather than memory.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnelia.belralor.ui.loan.LoanFuliActivity;
import com.melnelia.belralor.ui.other.YangLaoJinResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.passage.CollectStore;
import app.passage.CollectStoreHolder;
import app.passage.ConfigHolder;
import appdata.ResultDataHolder;

/** The pension form's results: the rural basic pension, collecting a result, and the "其他" area. */
public class PensionResultTest extends RobolectricTestBase {

    @Before
    public void openGates() throws Exception {
        TestGates.passPackageCheck();
        // The user has agreed to the privacy terms, as the first start asks.
        ConfigHolder.instance.setValue("UMint", "2");
    }

    @After
    public void restore() throws Exception {
        TestGates.restore();
        CollectStore.values.clear();
        CollectStore.names.clear();
        CollectStoreHolder.store.loaded = false;
        CollectStoreHolder.store.context = null;
        ResultDataHolder.holder.current = null;
        ResultDataHolder.holder.calcInput = null;
    }

    /** The form as a loan screen's 养老金计算器 button opens it. */
    private YangLaoJinActivity openForm() {
        // Going through LoanFuliActivity also checks that bt_layout0 starts the form; the form is
        // then built from that intent.
        LoanFuliActivity loan = Robolectric.buildActivity(LoanFuliActivity.class).setup().get();
        loan.findViewById(R.id.bt_layout0).performClick();
        Intent next = shadowOf(loan).getNextStartedActivity();
        assertEquals(YangLaoJinActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(YangLaoJinActivity.class, next).setup().get();
    }

    private static void pick(Activity a, int viewId, int row) {
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the rural (城乡居民) form: Sichuan, age 40 to 60, 1000 a year, 10 years paid. */
    private YangLaoJinActivity ruralForm() {
        YangLaoJinActivity form = openForm();
        // Type 3 is picked first, since it brings in the yearly-standard row that is picked after
        // it.
        pick(form, R.id.type, 3);
        pick(form, R.id.age_cur, 25);
        pick(form, R.id.area, 22);
        pick(form, R.id.choose_country_year_submit, 9);
        pick(form, R.id.choose_year_num, 10);
        return form;
    }

    /** Clicks 计算 and opens the result screen the form starts. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T calculate(YangLaoJinActivity form, Class<T> result) {
        // The result class is a parameter because the screen depends on the type: type 3 opens the
        // rural result, and the default type opens YangLaoJinResultActivity.
        form.findViewById(R.id.calc_btn_ylj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertNotNull("the form opens its result", next);
        assertEquals(result.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(result, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void ruralResultShowsItsBasicPension() {
        YangLaoJinCountryResultActivity result = calculate(ruralForm(), YangLaoJinCountryResultActivity.class);
        // 123 a month in Sichuan, grown 3% a year over the 20 years to retirement.
        assertEquals("222", text(result, R.id.tv_month_base));
        assertEquals("四川", text(result, R.id.tv_area));
    }

    @Test
    public void ruralResultOpensFromTheHostBeforeACalculation() {
        YangLaoJinCountryResultActivity result = Robolectric.buildActivity(YangLaoJinCountryResultActivity.class).setup().get();
        // Built without the form's intent or a stored calc input, the result still opens and shows
        // a zero rate.
        assertEquals("0.0%", text(result, R.id.tv_rate_base));
    }

    @Test
    public void collectedResultIsStoredAndShownWhenOpenedAgain() {
        YangLaoJinActivity form = ruralForm();
        YangLaoJinCountryResultActivity result = calculate(form, YangLaoJinCountryResultActivity.class);
        // Before collecting, the normal icon shows and the selected one is gone.
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_collect_normal).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.img_collect_sel).getVisibility());

        result.findViewById(R.id.block_collect).performClick();
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_collect_sel).getVisibility());
        SharedPreferences prefs = result.getSharedPreferences("MyCollect", 0);
        assertEquals(1, prefs.getInt("count", 0));
        // The stored name joins type, area and age with dashes, and the value is JSON that holds
        // the area name.
        assertEquals("城乡居民-四川-40岁", prefs.getString("name0", ""));
        assertTrue(prefs.getString("val0", "").contains("\"areaName\":\"四川\""));

        // Read back from the file, as after a restart.
        CollectStore.values.clear();
        CollectStore.names.clear();
        CollectStoreHolder.store.loaded = false;
        result.finish();
        // The same form starts a fresh result from the same inputs, and that result must find the
        // record in the file.
        YangLaoJinCountryResultActivity again = calculate(form, YangLaoJinCountryResultActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.img_collect_sel).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.img_collect_normal).getVisibility());

        // A second click takes it out again.
        again.findViewById(R.id.block_collect).performClick();
        // The default of -1 shows that count is actually written back as 0, not just missing.
        assertEquals(0, prefs.getInt("count", -1));
        assertEquals(View.VISIBLE, again.findViewById(R.id.img_collect_normal).getVisibility());
    }

    @Test
    public void otherAreaUsesTheTypedAverageWage() {
        YangLaoJinActivity form = openForm();
        pick(form, R.id.age_cur, 25);
        // Item 31 is the area that reads the typed average wage.
        pick(form, R.id.area, 31);
        ((EditText) form.findViewById(R.id.input_fzhigong_gongzi)).setText("9000");
        // 800 a month is 8% of a 10,000 base.
        ((EditText) form.findViewById(R.id.input_person_gongzi)).setText("800");
        YangLaoJinResultActivity result = calculate(form, YangLaoJinResultActivity.class);
        // The monthly base is the personal payment divided by 8%: 800 / 0.08 = 10,000.00, not the
        // typed 9,000.
        assertEquals("10000.00", text(result, R.id.tv_month_base));
        assertEquals("其他", text(result, R.id.tv_area));
    }
}
