/*
 * Handles clicks on the multi-career plan form by an action code fixed per instance. Picker
 * actions open a ChoiceDialog, and select stores the chosen row in the plan's PensionResult. The
 * calculate button checks the shared AppSessionHolder session to decide between saving an edited
 * collected plan and validating and calculating. Every pick redraws both the form and the career
 * list.
 */
package listener;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.melnelia.belralor.ui.ylj.YangLaoJinMultiActivity;

import common.CalcInput;
import dialog.ChoiceDialog;
import picker.Callback;
import pension.PensionResult;

/**
 * Clicks of the multi-career plan form (YangLaoJinMultiActivity): pickers 0 过渡系数, 1 and 10
 * 最高缴费年限, 2 视同缴费年限, 3 视同缴费指数, 4 账户记账利率, 11 现在年龄, 12 退休年龄,
 * 13 退休省份, 15 个人基数增长, 16 社平工资增长; 9 calculate (or save the plan being edited),
 * 14 manage the career list, 17 advanced settings.
 */
public final class PageClickListener implements View.OnClickListener {
    public final YangLaoJinMultiActivity activity;
    public final int action;

    public PageClickListener(YangLaoJinMultiActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        YangLaoJinMultiActivity a = this.activity;
        switch (action) {
            case 0: pick(a.guoduIndexOptions); return;
            case 1:
            // Two controls, 1 and 10, open the same list and write the same maxNumIndex.
            case 10: pick(a.maxNumOptions); return;
            case 2: pick(a.shitongNumOptions); return;
            case 3: pick(a.shitongIndexOptions); return;
            case 4: pick(a.accountRateOptions); return;
            case 11: pick(a.currentAgeOptions); return;
            case 12: pick(a.retireAgeOptions); return;
            case 13: pick(Arrays.asList(CalcInput.areaNames)); return;
            case 15: pick(a.personRateOptions); return;
            case 16: pick(a.zhiGongRateOptions); return;
            case 9:
                // The shared session flag decides the button's meaning. In edit mode the plan is
                // saved, and readAndValidateInputs here guards only the calculation path.
                if (manager.AppSessionHolder.session.editing) {
                    a.saveCurrentPlan();
                } else if (a.readAndValidateInputs()) {
                    a.onCalculate();
                }
                return;
            case 14:
                // Toggles the list between normal and manage mode; refreshSegmentList redraws it
                // in the new mode.
                a.isManaging = !a.isManaging;
                a.refreshSegmentList();
                return;
            case 17:
                // The advanced flag is kept on the plan's result, so it travels with the plan.
                a.calcPlan.result.advanced = !a.calcPlan.result.advanced;
                a.updateViewsFromState();
                return;
            default:
                return;
        }
    }

    /**
     * The callback captures this listener, so select runs with the action that opened the picker.
     */
    private void pick(List items) {
        ChoiceDialog.context = this.activity;
        ChoiceDialog.build(items, new Callback() {
            @Override
            public void onItemSelected(int position) {
                select(position);
                ChoiceDialog.activity = null;
            }
        }).show();
    }

    /** Stores a picked row in the plan's field of this picker and refreshes the form. */
    void select(int position) {
        YangLaoJinMultiActivity a = this.activity;
        PensionResult r = a.calcPlan.result;
        switch (action) {
            case 0: r.guoduIndexOption = position; break;
            case 1:
            case 10: r.maxNumIndex = position; break;
            case 2: r.shitongNumIndex = position; break;
            case 3: r.shitongIndexOption = position; break;
            case 4: r.accountRateIndex = position; break;
            case 11:
                r.ageCurIndex = position;
                // Both the row index and the derived age are kept. Row 0 is 15, so row 20 gives
                // ageCur 35.
                r.ageCur = position + 15;
                break;
            case 12:
                r.ageRetireIndex = position;
                // Retirement rows start at 40, so row 20 gives ageRetire 60.
                r.ageRetire = position + 40;
                break;
            case 13: r.areaIndex = position; break;
            case 15: r.personRateIndex = position; break;
            case 16: r.zhiGongRateIndex = position; break;
            default: break;
        }
        // Refreshes the views and then the career list, after any pick including one that set no
        // field.
        a.updateViewsFromState();
        a.refreshSegmentList();
    }
}
