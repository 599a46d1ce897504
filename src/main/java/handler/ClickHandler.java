/*
 * Turns taps on the combined pension form into actions chosen by the index fixed at construction.
 * Picker indices show a ChoiceDialog over one of the activity's lists. The chosen position goes
 * through select into a field of the activity's CalcInput, and the form is then redrawn. Index 10
 * runs calculate, which checks the form and then either hands the CalcInput back in edit mode or
 * passes its values to the shared PensionCalcManager and opens the result screen for calcType.
 * Several indices are passed on to a YangLaoJinClickListener built with a different number.
 */
package handler;

import android.content.Intent;
import android.view.View;

import java.util.List;

import com.melnelia.belralor.ui.other.YangLaoJinResultActivity;
import com.melnelia.belralor.ui.other.YangLaoJinResultSoloActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinJiGuanResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinMultiActivity;

import app.config.PensionCalcManager;
import app.listener.YangLaoJinClickListener;
import app.pay.DebugState;
import appdata.ResultDataHolder;
import appdata.ResultDataStore;
import calc.CalculatorHolder;
import common.CalcInput;
import dialog.ChoiceDialog;
import picker.Callback;

/**
 * Click dispatcher of the combined pension form (ylj.YangLaoJinActivity), one action per number:
 * pickers 2-6, 9, 11-16, 20-23 store the chosen row in calcInput.xxxSel and refresh the form;
 * 1 refills the account total; 7 toggles the advanced settings; 8 opens VIP; 10 calculates (or
 * saves in edit mode); 17/19 open the unemployment and social-insurance calculators; the tips
 * 0 and 25-27 and the payment-mode dialog 24 are those of YangLaoJinClickListener.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * The form whose lists are offered, whose calcInput is changed and which is redrawn after each
     * action.
     */
    public final YangLaoJinActivity activity;
    /**
     * Selects the action in onClick; any value not listed, above 26, falls to the default case and
     * shows YangLaoJinClickListener action 25.
     */
    public final int index;

    public ClickHandler(YangLaoJinActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        final YangLaoJinActivity a = this.activity;
        // The same object as the form's calcInput field, so case 7 and select change the form's
        // state directly.
        final CalcInput in = a.calcInput;
        // Listener numbers match this index only for 0; after that 17 maps to 15, 19 to 17, 24 to
        // 22, 25 to 23, 26 to 24, and all others to 25.
        switch (this.index) {
            case 0:
                new YangLaoJinClickListener(a, 0).onClick(view);
                return;
            case 1:
                a.calcSubmitBlock();
                return;
            case 2:
                pick(a.submitLevelList, 2);
                return;
            case 3:
                pick(a.personRateList, 3);
                return;
            case 4:
                pick(a.zhiGongRateList, 4);
                return;
            case 5:
                pick(a.baseGrowRateList, 5);
                return;
            case 6:
                pick(a.countryYearSubmitList, 6);
                return;
            case 7:
                // Only the flag changes; refreshUI must follow so the form shows the new state.
                in.advanced = !in.advanced;
                a.refreshUI();
                return;
            case 8:
                a.showVipDialog();
                return;
            case 9:
                pick(a.gongziIndexList, 9);
                return;
            case 10:
                calculate(a);
                return;
            case 11:
                pick(a.yearNumList, 11);
                return;
            case 12:
                pick(a.maxNumList, 12);
                return;
            case 13:
                pick(a.shitongNumList, 13);
                return;
            case 14:
                pick(a.shitongIndexList, 14);
                return;
            case 15:
                pick(a.guoduIndexList, 15);
                return;
            case 16:
                pick(a.accountRateList, 16);
                return;
            case 17:
                new YangLaoJinClickListener(a, 15).onClick(view);
                return;
            case 18:
                // 计发月数计算器: no such screen is part of this build.
                a.showAdWithId("ylj_click_jifa");
                return;
            case 19:
                new YangLaoJinClickListener(a, 17).onClick(view);
                return;
            case 20:
                // Chooser over the fixed type names; select stores the picked position as
                // calcType, with position 4 open only to VIP users.
                pick(java.util.Arrays.asList(CalcInput.typeNames), 20);
                return;
            case 21:
                pick(a.ageCurList, 21);
                return;
            case 22:
                pick(a.ageRetireList, 22);
                return;
            case 23:
                pick(java.util.Arrays.asList(CalcInput.areaNames), 23);
                return;
            case 24:
                new YangLaoJinClickListener(a, 22).onClick(view);
                return;
            case 25:
                new YangLaoJinClickListener(a, 23).onClick(view);
                return;
            case 26:
                new YangLaoJinClickListener(a, 24).onClick(view);
                return;
            default:
                new YangLaoJinClickListener(a, 25).onClick(view);
                return;
        }
    }

    /** Shows a list chooser whose answer is stored by select(kind, position). */
    private void pick(List items, final int kind) {
        // Must be set before show: takeOwner reads context before the other owner names and clears
        // it, so the chooser opens over this form.
        ChoiceDialog.context = this.activity;
        ChoiceDialog.build(items, new Callback() {
            @Override
            public void onItemSelected(int position) {
                select(kind, position);
                // takeOwner cleared context when the chooser opened, so this only keeps it null.
                ChoiceDialog.context = null;
            }
        }).show();
    }

    /** Stores a picked row in the field of its picker and refreshes the form. */
    void select(int kind, int position) {
        YangLaoJinActivity a = this.activity;
        CalcInput in = a.calcInput;
        // Positions are stored as picked, as indexes into the list that was shown, not as row
        // values. A kind with no case here stores nothing but still redraws the form.
        switch (kind) {
            case 2: in.submitLevelSel = position; break;
            case 3: in.personRateSel = position; break;
            case 4: in.zhiGongRateSel = position; break;
            case 5: in.baseGrowRateSel = position; break;
            case 6: in.countryYearSubmitSel = position; break;
            case 9: in.gongziIndexSel = position; break;
            case 11: in.yearNumSel = position; break;
            case 12: in.maxNumSel = position; break;
            case 13: in.shitongNumSel = position; break;
            case 14: in.shitongIndexSel = position; break;
            case 15: in.guoduIndexSel = position; break;
            case 16: in.accountRateSel = position; break;
            case 20:
                // Type 4 (multi-career) is for VIP users.
                if (position == 4 && !DebugState.instance.isVip()) {
                    a.showVipDialog();
                    return;
                }
                in.calcType = position;
                break;
            case 21: in.ageCurSel = position; break;
            case 22: in.ageRetireSel = position; break;
            case 23: in.areaSel = position; break;
            default: break;
        }
        a.refreshUI();
    }

    /**
     * Checks the form; in edit mode the record (already the form's calcInput) is kept and the
     * screen closes, otherwise the calculation of the chosen type runs on the shared calculator
     * and its result screen opens. Type 4 opens the multi-career form.
     */
    static void calculate(YangLaoJinActivity a) {
        // When the check fails, the tap ends with neither an edit save nor a calculation.
        if (!a.checkInput()) {
            return;
        }
        CalcInput in = a.calcInput;
        ResultDataHolder holder = ResultDataStore.holder;
        // Edit mode hands the form's CalcInput back through holder.data and closes the form;
        // neither the calculator nor the result screens are touched.
        if (holder.editMode) {
            holder.data = in;
            a.finish();
            return;
        }
        // Both fields point to the same CalcInput, so the inputs can be read under either name.
        holder.calcInput = in;
        holder.current = in;
        PensionCalcManager calc = CalculatorHolder.pensionCalcManager;
        // The calling screen is set on the calculator before any calculation runs.
        calc.host = a;
        // Each type calls its own calculator method with its own set of arguments (for example,
        // type 1 passes submitLevel where type 0 passes personGongzi). It then opens its own
        // result screen with the same "ss" argument.
        switch (in.calcType) {
            case 0:
                calc.calcCityPension(in.personGongzi, in.avgGongzi, in.ageCur, in.ageRetire, in.prevTotal, in.personRate, in.zhiGongRate, in.gongziIndex, in.paidYears, in.accountRate, in.areaName, in.shitongIndex, in.shitongYears, in.maxPayYears);
                a.startPage(YangLaoJinResultActivity.class, "ss");
                return;
            case 1:
                calc.calcSoloPension(in.submitLevel, in.avgGongzi, in.ageCur, in.ageRetire, in.prevTotal, in.personRate, in.zhiGongRate, in.gongziIndex, in.paidYears, in.accountRate, in.areaName, in.shitongIndex, in.shitongYears, in.maxPayYears);
                a.startPage(YangLaoJinResultSoloActivity.class, "ss");
                return;
            case 2:
                calc.calcJiguanPension(in.personGongzi, in.avgGongzi, in.ageCur, in.ageRetire, in.prevTotal, in.nianjin, in.personRate, in.zhiGongRate, in.gongziIndex, in.paidYears, in.accountRate, in.areaName, in.base201409, in.butie201409, in.butie201503, in.shitongIndex, in.shitongYears, in.guoduIndex, in.retireBefore2025, in.maxPayYears);
                a.startPage(YangLaoJinJiGuanResultActivity.class, "ss");
                return;
            case 3:
                calc.calcCountryPension(in.ageCur, in.ageRetire, in.prevTotal, in.baseGrowRate, in.countryYearSubmit, in.paidYears, in.accountRate, in.butieSheng, in.butieShi, in.butieXian, in.butieJiti, in.countryAvgGongzi, in.areaName, in.maxPayYears);
                a.startPage(YangLaoJinCountryResultActivity.class, "ss");
                return;
            // Type 4, and any other unlisted value, skips the calculator and only opens the
            // multi-career form with a plain Intent.
            default:
                a.startActivity(new Intent(a, YangLaoJinMultiActivity.class));
                return;
        }
    }
}
