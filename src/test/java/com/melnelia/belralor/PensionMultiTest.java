/*
 * Walks the multi-career pension plan from the single pension form through its result, detail and
 * collect screens, and checks that a user without VIP is stopped on type 4. The flow leans on
 * static state: the TestGates sign-in and package check, AppSessionHolder.session's plans and
 * result plan, and CollectStore's multi lists. restore resets all of these after each test.
 * Screens are chained by building each target from the intent the previous one started.
 * RecyclerView rows are forced through measure and layout so that their view holders exist.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinMultiActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinMultiAddActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinMultiDetailActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinMultiResultActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.passage.CollectStore;
import manager.AppSessionHolder;

/** The multi-career plan (type 4 of the pension form): the VIP flow and the VIP gate. */
public class PensionMultiTest extends RobolectricTestBase {

    @After
    public void restore() throws Exception {
        TestGates.restore();
        AppSessionHolder.session.plans.clear();
        AppSessionHolder.session.resultPlan = null;
        CollectStore.multiNames.clear();
        CollectStore.multiData.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view, then row `item` of the chooser it opens. */
    private static void choose(Activity a, int viewId, int item) {
        a.findViewById(viewId).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        idle();
    }

    /**
     * The failure message carries the latest toast text, which shows why a screen refused to move
     * on.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " is started; " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Measures and lays out the list at a fixed 1000 by 4000 pixels so the adapter binds holders
     * without a window. A position beyond that height would still return a null holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The last item of the segment list opens the add form. Once the career is saved and the form
     * finishes, refreshSegmentList reloads the list so the next call finds the add item at the new
     * end.
     */
    private static void addCareer(YangLaoJinMultiActivity multi, int type, int startAgeItem, int yearsItem, String total) {
        RecyclerView list = multi.findViewById(R.id.rv_segment_list);
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        YangLaoJinMultiAddActivity add = next(multi, YangLaoJinMultiAddActivity.class);
        choose(add, R.id.v_choose_type, type);
        choose(add, R.id.v_choose_age_begin, startAgeItem);
        choose(add, R.id.v_choose_area, 22);
        choose(add, R.id.v_choose_year_num, yearsItem);
        ((EditText) add.findViewById(R.id.v_input_prev_total)).setText(total);
        add.findViewById(R.id.v_calc).performClick();
        idle();
        // isFinishing is the sign that the form accepted the input and closed.
        assertTrue("the career is saved", add.isFinishing());
        multi.refreshSegmentList();
    }

    @Test
    public void vipPlansTwoCareersSeesResultAndDetailAndCollectsIt() throws Exception {
        TestGates.passPackageCheck();
        TestGates.signInAsVip();
        // The user agreed to the privacy terms at the first start.
        app.passage.ConfigHolder.instance.saveConfig("UMint", "2");
        YangLaoJinActivity form = Robolectric.buildActivity(YangLaoJinActivity.class).setup().get();
        // Item 4 of this chooser is type 4, the multi-career plan, whose button starts
        // YangLaoJinMultiActivity.
        choose(form, 2131299849, 4);
        choose(form, 2131299855, 15);
        choose(form, 2131299858, 22);
        form.findViewById(2131299850).performClick();
        YangLaoJinMultiActivity multi = next(form, YangLaoJinMultiActivity.class);

        choose(multi, R.id.choose_age_cur, 15);
        addCareer(multi, 0, 7, 5, "20000");
        addCareer(multi, 1, 12, 3, "10000");
        // Each addCareer call adds exactly one career to the plan the multi screen holds.
        assertEquals(2, multi.calcPlan.careers.size());
        // The flexible career pays at the average level the form shows (100%).
        assertEquals(1.0f, ((pension.PensionCalcState) multi.calcPlan.careers.get(1)).averageRate, 0.001f);

        multi.findViewById(R.id.calc_btn_ylj).performClick();
        YangLaoJinMultiResultActivity result = next(multi, YangLaoJinMultiResultActivity.class);
        float pension = Float.parseFloat(((TextView) result.findViewById(R.id.tv_number)).getText().toString());
        assertTrue("monthly pension " + pension, pension > 1000f);
        // Thirty years to retirement; the detail list then holds 2 more rows than that, 32 in all.
        assertEquals("30", ((TextView) result.findViewById(R.id.tv_year_retire)).getText().toString());

        result.findViewById(R.id.block_total).performClick();
        YangLaoJinMultiDetailActivity detail = next(result, YangLaoJinMultiDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.v_recyclerView);
        assertEquals(2 + 30, rows.getAdapter().getItemCount());
        String first = ((TextView) row(rows, 0).findViewById(R.id.item_simple_title)).getText().toString();
        // The first detail row describes the first career added, the type 0 one.
        assertTrue(first, first.contains("22岁起") && first.contains("城镇职工"));

        result.findViewById(R.id.block_collect).performClick();
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("MyCollectMulti", Context.MODE_PRIVATE);
        assertEquals(1, sp.getInt("count", 0));
        // The collected plan is stored as JSON under val0, and count reaches 1.
        assertTrue(sp.getString("val0", "").contains("\"startAge\":27"));
        assertEquals(View.VISIBLE, result.findViewById(R.id.img_collect_sel).getVisibility());

        // A cap of 50 years, more than can be paid: the basic pension counts the paid years only.
        multi.findViewById(2131299973).performClick();
        choose(multi, 2131299984, 35);
        multi.findViewById(R.id.calc_btn_ylj).performClick();
        next(multi, YangLaoJinMultiResultActivity.class);
        pension.PensionResult years = multi.calcPlan.result;
        assertEquals(years.totalYears + years.payYears, years.basicYears);
        assertTrue(years.basicYears < 50);
    }

    @Test
    public void nonVipMeetsTheVipGateOnTypeFour() {
        YangLaoJinActivity form = Robolectric.buildActivity(YangLaoJinActivity.class).setup().get();
        choose(form, 2131299849, 4);
        Dialog shown = ShadowDialog.getLatestDialog();
        // The gate is a plain Dialog rather than an AlertDialog chooser, and the form keeps
        // calcType 0 because the choice was refused.
        assertTrue("the VIP dialog shows", shown != null && shown.isShowing() && !(shown instanceof AlertDialog));
        assertEquals(0, form.calcInput.calcType);
    }
}
