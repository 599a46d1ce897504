/*
 * Handles clicks of the career-stage edit form by action number. Picker actions open a
 * ChoiceDialog over an option list and write the chosen row into the form's PensionCalcState. The
 * others toggle advanced mode, open the VIP dialog, save, leave or show a tip. Each change sets
 * dataChanged and redraws through refreshViews.
 */
package s4;

import android.content.DialogInterface;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.melnelia.belralor.ui.ylj.YangLaoJinMultiEditActivity;

import app.ui.action.TextClickListener;
import common.CalcInput;
import dialog.ChoiceDialog;
import picker.Callback;
import pension.PensionCalcState;

/**
 * Clicks of the career-stage edit form (YangLaoJinMultiEditActivity), numbered as on the add form
 * (listener.OptionClickListener): pickers 0, 1, 4, 5, 6, 10, 11, 12, 13, 16; 2 advanced, 3 VIP,
 * 9 save; the back dialog's 7 取消 and 8 确定; tips 14 and 15.
 */
public final class ActivityClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final YangLaoJinMultiEditActivity activity;
    public final int action;

    public ActivityClickListener(YangLaoJinMultiEditActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * Dialog buttons go through the same action switch with no view; this is how the back dialog's
     * actions 7 and 8 reach exitPage and saveData.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        onClick((View) null);
    }

    @Override
    public void onClick(View v) {
        YangLaoJinMultiEditActivity a = this.activity;
        switch (action) {
            case 0: pick(a.countryYearSubmitOptions); return;
            case 1: pick(a.baseGrowRateOptions); return;
            case 4: pick(a.averageSubmitLevelOptions); return;
            case 5: pick(a.guoduIndexOptions); return;
            case 6: pick(a.yearNumOptions); return;
            // Only the first four type labels and the first two pay-mode labels are offered, so a
            // stored type stays in 0-3 and a pay mode in 0-1.
            case 10: pick(Arrays.asList(CalcInput.typeLabels).subList(0, 4)); return;
            case 11: pick(a.ageBeginOptions); return;
            case 12: pick(Arrays.asList(CalcInput.areaNames)); return;
            case 13: pick(Arrays.asList(CalcInput.personPayModeLabels).subList(0, 2)); return;
            case 16: pick(a.soloSubmitLevelOptions); return;
            case 2:
                // Each click flips isAdvance, so two clicks bring the form back to its earlier
                // mode.
                a.calcState.isAdvance = !a.calcState.isAdvance;
                a.dataChanged = true;
                a.refreshViews();
                return;
            case 3:
                a.showVipDialog();
                return;
            case 7:
                a.exitPage();
                return;
            case 8:
            // Saving leaves the page only when saveData reports success; on failure the form stays
            // open.
            case 9:
                if (a.saveData()) {
                    a.exitPage();
                }
                return;
            case 14:
                new TextClickListener(a, "个人账户累积总额，即本职业阶段截至上年末个人账户累计储存额（本息），可在社保查询中获得。", 2).onClick(v);
                return;
            case 15:
                new TextClickListener(a, "平均缴费档次，即本职业阶段缴费基数与当地社会平均工资之比，60%~300%。", 2).onClick(v);
                return;
            default:
                return;
        }
    }

    private void pick(List items) {
        ChoiceDialog.context = this.activity;
        // The callback runs select for this listener's action, then clears ChoiceDialog.activity.
        ChoiceDialog.build(items, new Callback() {
            @Override
            public void onItemSelected(int position) {
                select(position);
                ChoiceDialog.activity = null;
            }
        }).show();
    }

    /** Stores a picked row in the stage's field of this picker and refreshes the form. */
    void select(int position) {
        YangLaoJinMultiEditActivity a = this.activity;
        PensionCalcState s = a.calcState;
        switch (action) {
            case 0: s.countryYearSubmitIndex = position; break;
            case 1: s.baseGrowRateIndex = position; break;
            case 4: s.averageSubmitLevelIndex = position; break;
            case 5: s.guoduIndex = position; break;
            case 6: s.yearNum = position; break;
            case 10: s.type = position; break;
            // Rows start at age 15: row 0 stores 15, and row 5 stores 20.
            case 11: s.ageBegin = position + 15; break;
            case 12: s.areaIndex = position; break;
            // Pay mode lives on the activity, not on calcState.
            case 13: a.personPayMode = position; break;
            case 16: s.soloSubmitLevelIndex = position; break;
            default: break;
        }
        // Any pick, even of the value already set, marks the form changed.
        a.dataChanged = true;
        a.refreshViews();
    }
}
