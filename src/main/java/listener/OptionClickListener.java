/*
 * Routes clicks on the career-stage add form by an action code fixed per instance. The same class
 * also serves dialog buttons by forwarding them to the view handler with a null view. Picker
 * actions open a ChoiceDialog over an option list, and the chosen row returns through select.
 * select writes it into the activity's PensionCalcState, or into personType for action 13, and
 * then calls refreshUi. pick and select must therefore agree on the action codes.
 */
package listener;

import android.content.DialogInterface;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import com.melnelia.belralor.ui.ylj.YangLaoJinMultiAddActivity;

import app.ui.action.TextClickListener;
import common.CalcInput;
import dialog.ChoiceDialog;
import picker.Callback;
import pension.PensionCalcState;

/**
 * Clicks of the career-stage add form (YangLaoJinMultiAddActivity): pickers 0 未来年度缴费标准,
 * 1 基数增长比例, 4 平均缴费档次, 5 过渡系数, 6 已缴费年数, 10 类型, 11 开始年龄, 12 省份,
 * 16 缴费比例, 13 月缴金额/缴费基数; 2 advanced settings, 3 VIP, 9 save the stage; the back
 * dialog's 7 取消 (leave) and 8 确定 (save and leave); tips 14 账户累积总额 and 15 平均缴费档次.
 */
public final class OptionClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final YangLaoJinMultiAddActivity activity;
    public final int action;

    public OptionClickListener(YangLaoJinMultiAddActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button (which) is ignored and only the action code decides. That is how 7
        // and 8 serve as the back dialog's two buttons.
        onClick((View) null);
    }

    @Override
    public void onClick(View v) {
        YangLaoJinMultiAddActivity a = this.activity;
        switch (action) {
            case 0: pick(a.yearSubmitOptions); return;
            case 1: pick(a.growRateOptions); return;
            case 4: pick(a.averageLevelOptions); return;
            case 5: pick(a.guoduIndexOptions); return;
            case 6: pick(a.yearNumOptions); return;
            // Only the first four type labels are offered, so the stored position stays a valid
            // index into the full typeLabels array.
            case 10: pick(Arrays.asList(CalcInput.typeLabels).subList(0, 4)); return;
            case 11: pick(a.ageBeginOptions); return;
            case 12: pick(Arrays.asList(CalcInput.areaNames)); return;
            // Only the first two person types are offered.
            case 13: pick(Arrays.asList(CalcInput.personTypeLabels).subList(0, 2)); return;
            case 16: pick(a.soloLevelOptions); return;
            case 2:
                // Flips the advanced flag in the shared state and redraws, so a second tap
                // restores the previous form.
                a.state.advanced = !a.state.advanced;
                a.refreshUi();
                return;
            case 3:
                a.showVipDialog();
                return;
            case 7:
                a.finish();
                return;
            // The back dialog's confirm and the save button both close the form only when
            // validateAndSave returns true. Invalid input keeps the user on the screen.
            case 8:
            case 9:
                if (a.validateAndSave()) {
                    a.finish();
                }
                return;
            case 14:
                // The tip text goes to a TextClickListener called directly rather than registered.
                // It is created anew on each tap.
                new TextClickListener(a, "个人账户累积总额，即本职业阶段截至上年末个人账户累计储存额（本息），可在社保查询中获得。", 2).onClick(v);
                return;
            case 15:
                new TextClickListener(a, "平均缴费档次，即本职业阶段缴费基数与当地社会平均工资之比，60%~300%。", 2).onClick(v);
                return;
            default:
                return;
        }
    }

    /**
     * Each listener builds its own callback, so a pick only ever writes the field of this
     * listener's action.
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

    /** Stores a picked row in the stage's field of this picker and refreshes the form. */
    void select(int position) {
        YangLaoJinMultiAddActivity a = this.activity;
        PensionCalcState s = a.state;
        switch (action) {
            case 0: s.yearSubmitIndex = position; break;
            case 1: s.growRateIndex = position; break;
            case 4: s.averageLevelIndex = position; break;
            case 5: s.guoduIndex = position; break;
            // The raw row is stored as the count itself: row 0 means zero years.
            case 6: s.yearNum = position; break;
            case 10: s.calcType = position; break;
            // Ages start at 15 on row 0, so row 3 stores startAge 18.
            case 11: s.startAge = position + 15; break;
            case 12: s.area = position; break;
            // Person type lives on the activity, not in the state object.
            case 13: a.personType = position; break;
            case 16: s.levelIndex = position; break;
            default: break;
        }
        // refreshUi also runs for an action with no field, so the form is redrawn on every pick.
        a.refreshUi();
    }
}
