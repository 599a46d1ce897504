/*
 * Checks on three calculator forms that each input and result sits in a row whose first leaf view
 * holds the expected label, and that result views show only after a calculation. labelOf climbs
 * from a view to its parent row and descends through first children to a TextView. The two loan
 * forms open a gate through TestGates before they are built, and restore resets it after each
 * test.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnelia.belralor.ui.belralor.BelraLorMonthPayActivity;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.sb.ShiYejinActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Forms whose inputs and results each sit beside their Chinese label, in the block the code shows. */
public class LabelledResultsTest extends RobolectricTestBase {

    @After
    public void restore() throws Exception {
        // Runs after every test, pass or fail, so a gate opened by passPackageCheck does not reach
        // later tests.
        TestGates.restore();
    }

    /** The label shown in the same row as the view with this id. */
    private static String labelOf(View root, int id) {
        // The view's direct parent must be the row and its first leaf a TextView; otherwise the
        // cast or getText fails.
        ViewGroup row = (ViewGroup) root.findViewById(id).getParent();
        View label = row.getChildAt(0);
        // Descends through first children, so a label wrapped in nested layouts is still found.
        while (label instanceof ViewGroup) {
            label = ((ViewGroup) label).getChildAt(0);
        }
        return ((TextView) label).getText().toString();
    }

    @Test
    public void providentFundLoanShowsLabelledInputsAndResults() throws Exception {
        // The gate is opened before the activity is built, so the form starts with it already
        // open.
        TestGates.passPackageCheck();
        LoanGongjjActivity form = Robolectric.buildActivity(LoanGongjjActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("贷款总额(元)", labelOf(root, R.id.input_loan_value1));
        View results = form.findViewById(R.id.layout_result_list);
        // isShown is false when the view or any ancestor is not visible, so the whole result block
        // is checked hidden before a calculation.
        assertFalse(results.isShown());
        ((EditText) form.findViewById(R.id.input_loan_value1)).setText("1000000");
        form.findViewById(R.id.block_result_calc_btn).performClick();
        // Lets work posted by the click run before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The rate shows in its own labelled row inside the result block, with the detail row.
        TextView rate = form.findViewById(R.id.tv_rrate);
        assertTrue(rate.isShown());
        assertEquals("年利率", labelOf(root, R.id.tv_rrate));
        // Only the percent suffix is checked, since the rate comes from the form's default
        // settings.
        assertTrue(rate.getText().toString().endsWith("%"));
        assertTrue(form.findViewById(R.id.btn_load_detail).isShown());
        // Area and unit price: their inputs show, labelled, and the loan-total input hides.
        form.typeIndex = 1;
        form.updateView();
        assertFalse(results.isShown());
        assertFalse(form.findViewById(R.id.input_loan_value1).isShown());
        assertTrue(form.findViewById(R.id.input_loan_value2).isShown());
        assertEquals("面积(平方米)", labelOf(root, R.id.input_loan_value2));
        assertEquals("按揭成数", labelOf(root, R.id.tv_choose_percent));
    }

    @Test
    public void unemploymentBenefitShowsEachResultBesideItsLabel() {
        ShiYejinActivity form = Robolectric.buildActivity(ShiYejinActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        // No input is typed, so the results below come from the form's own defaults.
        assertFalse(form.findViewById(R.id.tvRealResult).isShown());
        form.findViewById(R.id.calcBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView months = form.findViewById(R.id.tvMonthNum);
        assertTrue(months.isShown());
        assertEquals("可领取月数", labelOf(root, R.id.tvMonthNum));
        assertEquals("每月失业金(元)", labelOf(root, R.id.tvRealResult));
        assertEquals("失业金总额(元)", labelOf(root, R.id.tvTotalNum));
        // The description block stays hidden even after a calculation.
        assertFalse(form.findViewById(R.id.layoutResultDesc).isShown());
    }

    @Test
    public void realRateMonthPayShowsInputsAndRatesBesideTheirLabels() throws Exception {
        TestGates.passPackageCheck();
        BelraLorMonthPayActivity form = Robolectric.buildActivity(BelraLorMonthPayActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        assertEquals("每期还款", labelOf(root, R.id.input_value1_bl_month_pay));
        assertEquals("贷款总额", labelOf(root, R.id.input_value3));
        // A lone decimal point reads as no input: no result, and the form stays.
        ((EditText) form.findViewById(R.id.input_value1_bl_month_pay)).setText(".");
        form.findViewById(R.id.calc_btn_bl_month_pay).performClick();
        assertFalse(form.findViewById(R.id.tv_real_result_bl_month_pay).isShown());
        ((EditText) form.findViewById(R.id.input_value1_bl_month_pay)).setText("100");
        ((EditText) form.findViewById(R.id.input_value2_bl_month_pay)).setText("12");
        ((EditText) form.findViewById(R.id.input_value3)).setText("12000");
        form.findViewById(R.id.calc_btn_bl_month_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView real = form.findViewById(R.id.tv_real_result_bl_month_pay);
        assertTrue(real.isShown());
        // Inputs 100, 12 and 12000 must give exactly this two-decimal percent text.
        assertEquals("10.46%", real.getText().toString());
        assertEquals("真实年化利率", labelOf(root, R.id.tv_real_result_bl_month_pay));
        assertEquals("名义年利率", labelOf(root, R.id.tv_fake_result));
        assertEquals("利息总额", labelOf(root, R.id.tv_total_interest_bl_month_pay));
        assertTrue(form.findViewById(R.id.detail_btn_bl_month_pay).isShown());
    }
}
