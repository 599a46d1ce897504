/*
 * Checks the layout of the pension form and of the rural result by searching view subtrees for
 * exact label and value texts. findText walks a view tree depth-first for a TextView whose text
 * equals a string, and rowOf takes a value view's parent as its row. A value counts as labelled
 * when its label text is found inside that same parent. The hooks pass the package check and store
 * the privacy consent before each test, then reset TestGates and ResultDataHolder after it.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.passage.ConfigHolder;
import appdata.ResultDataHolder;

/** The pension form and its result as a user reads them: each value in a row with its label, blocks hiding their own rows. */
public class PensionScreensTest extends RobolectricTestBase {

    @Before
    public void openGates() throws Exception {
        TestGates.passPackageCheck();
        ConfigHolder.instance.setValue("UMint", "2");
    }

    @After
    public void restore() throws Exception {
        TestGates.restore();
        ResultDataHolder.holder.current = null;
        ResultDataHolder.holder.calcInput = null;
    }

    private static void pick(Activity a, int viewId, int row) {
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View root, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text still matches.
        // The search returns the first match in child order, or null when nothing matches.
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

    /** The row that holds a value (its parent), where its label should be. */
    private static View rowOf(Activity a, int valueId) {
        // Only the direct parent is searched, so a label placed one level further up would not be
        // found.
        return (View) a.findViewById(valueId).getParent();
    }

    @Test
    public void formRowsHoldTheirValuesAndTypeBlocksHideTheirRows() {
        YangLaoJinActivity form = Robolectric.buildActivity(YangLaoJinActivity.class).setup().get();
        View ageRow = form.findViewById(R.id.age_cur);
        pick(form, R.id.age_cur, 25);
        assertNotNull(findText(ageRow, "现在年龄"));
        // Item 25 of the age chooser shows 40, inside the same row as its label.
        assertNotNull("the picked age shows in its own row", findText(ageRow, "40"));
        assertTrue(form.findViewById(R.id.input_person_gongzi).isShown());
        // Advanced inputs stay hidden until switch_advance is clicked, as the type 3 block below
        // shows.
        assertFalse("advanced settings start hidden", form.findViewById(R.id.input_person_rate).isShown());

        // 城乡居民: the yearly standard and its label come in, the monthly payment goes.
        pick(form, R.id.type, 3);
        assertNotNull(findText(form.findViewById(R.id.type), "城乡居民"));
        // Type 3 hides the monthly payment input and shows the yearly standard instead.
        assertFalse(form.findViewById(R.id.input_person_gongzi).isShown());
        assertTrue(form.findViewById(R.id.input_country_year_submit).isShown());
        assertNotNull(findText(rowOf(form, R.id.input_country_year_submit), "年缴费标准(元)"));
        assertFalse(form.findViewById(R.id.input_country_butie_sheng).isShown());
        form.findViewById(R.id.switch_advance).performClick();
        assertTrue(form.findViewById(R.id.input_country_butie_sheng).isShown());
        assertNotNull(findText(rowOf(form, R.id.input_country_butie_sheng), "省级补贴(元)"));
    }

    @Test
    public void resultValuesSitBesideTheirLabels() {
        YangLaoJinActivity form = Robolectric.buildActivity(YangLaoJinActivity.class).setup().get();
        pick(form, R.id.type, 3);
        pick(form, R.id.age_cur, 25);
        pick(form, R.id.area, 22);
        pick(form, R.id.choose_country_year_submit, 9);
        // Unlike ruralForm, no year count is picked before calculating here.
        form.findViewById(R.id.calc_btn_ylj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(form).getNextStartedActivity();
        YangLaoJinCountryResultActivity result = Robolectric.buildActivity(YangLaoJinCountryResultActivity.class, next).setup().get();
        assertNotNull(findText(rowOf(result, R.id.tv_month_base), "基础养老金(元) ⓘ"));
        // Label and value of the tv_jifa_num row are both looked up in the same parent.
        assertNotNull(findText(rowOf(result, R.id.tv_jifa_num), "计发月数"));
        assertNotNull(findText(rowOf(result, R.id.tv_jifa_num), "139"));
        assertNotNull(findText(rowOf(result, R.id.tv_year_submit), "年缴费标准(元)"));
    }
}
