/*
 * Builds the multi-career stage form on its own and drives its choosers to check which inputs each
 * choice shows. The area chooser decides whether a typed average wage is asked for. The
 * career-type chooser swaps the average-level input for the payment-ratio input. choose idles the
 * main looper before and after tapping an item, so the dialog exists when it is read and its
 * selection has been applied before the checks.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.melnelia.belralor.ui.ylj.YangLaoJinMultiAddActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import common.CalcInput;

/** The career-stage form of the multi-career plan reads as a form: values beside their labels, hidden blocks hide their inputs. */
public class PensionMultiLayoutTest extends RobolectricTestBase {

    private static void choose(Activity a, int viewId, int item) {
        a.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stageFormKeepsValuesInTheirRowsAndHidesTheInputsOfHiddenBlocks() {
        YangLaoJinMultiAddActivity add = Robolectric.buildActivity(YangLaoJinMultiAddActivity.class).setup().get();
        assertEquals("添加职业", add.getSupportActionBar().getTitle().toString());

        // The picked area must show the matching CalcInput.areaNames entry, in a text view that
        // sits directly inside the clickable chooser row.
        choose(add, R.id.v_choose_area, 22);
        TextView area = add.findViewById(R.id.v_area_tv);
        assertEquals(CalcInput.areaNames[22], area.getText().toString());
        assertSame(add.findViewById(R.id.v_choose_area), area.getParent());
        // Only "其他" takes a typed average wage.
        assertFalse(add.findViewById(R.id.v_input_gongzi).isShown());
        // Item 31 is the area that makes the wage input appear.
        choose(add, R.id.v_choose_area, 31);
        assertTrue(add.findViewById(R.id.v_input_gongzi).isShown());

        // 城镇职工 types an average level; 灵活就业 a payment ratio instead.
        assertTrue(add.findViewById(R.id.v_input_solo_submit_average).isShown());
        assertFalse(add.findViewById(R.id.v_input_solo_submit_level).isShown());
        choose(add, R.id.v_choose_type, 1);
        assertFalse(add.findViewById(R.id.v_input_solo_submit_average).isShown());
        assertTrue(add.findViewById(R.id.v_input_solo_submit_level).isShown());
        // The province subsidy input stays hidden for type 1 as well.
        assertFalse(add.findViewById(R.id.v_input_country_buTie_sheng).isShown());
    }
}
