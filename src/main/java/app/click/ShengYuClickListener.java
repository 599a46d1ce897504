/*
 * Handles every tappable control on the ShengYuActivity screen, with the action code given at
 * construction choosing the work. Codes 0 to 2 flip one of three boolean fields on the activity
 * and refresh the shown result. Codes 3 to 6 show an ad and open another page. Code 7 and up, plus
 * any unlisted value, build a list and open a ChoiceDialog whose IndexSelectListener carries a
 * separate code, 8 through 14. The listener holds no state of its own; it only reads and flips
 * fields on the activity.
 */
package app.click;

import app.listener.IndexSelectListener;
import app.passage.ConfigHolder;
import app.passage.ResultHolder;

import android.view.View;

import util.FormHelpers;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.ck.CKActivity;
import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.loan.LoanActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.sb.ShengYuActivity;
import com.melnelia.belralor.ui.sb.ShengYuDetailActivity;

import choice.ChoiceDialog;

import java.util.ArrayList;

public final class ShengYuClickListener implements View.OnClickListener {
    public final int action;
    public final ShengYuActivity activity;

    public ShengYuClickListener(ShengYuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShengYuActivity activity = this.activity;
        switch (action) {
            case 0:
                // x ^= true flips the flag (false becomes true and back), and updateResultView
                // runs after each flip so the result shown matches the new value.
                activity.advanceEnabled ^= true;
                activity.updateResultView();
                return;
            case 1:
                activity.firstBabyFlag ^= true;
                activity.updateResultView();
                return;
            case 2:
                activity.nanChanFlag ^= true;
                activity.updateResultView();
                return;
            case 3:
                activity.showAdWithId("shengyu_click_ylj");
                String configTag = CommonConfigManager.configTag;
                Class<?> next = (ConfigHolder.AppConfigHelper.isYangLaoJinFlowOn() ? YangLaoJinActivity.class : YangLaoJinCityActivity.class);
                activity.startPage(next, "sss");
                return;
            case 4:
                activity.showAdWithId("shengyu_click_shangye");
                configTag = CommonConfigManager.configTag;
                next = (ConfigHolder.AppConfigHelper.isNewFlowOn() ? LoanActivity.class : LoanShangYeActivity.class);
                activity.startPage(next, "sss");
                return;
            case 5:
                activity.showAdWithId("shengyu_click_ck");
                configTag = CommonConfigManager.configTag;
                // This CK choice reads isNewFlowOn, the same flag as the loan choice above, and
                // falls back to CKDingQiActivity when it is false.
                next = (ConfigHolder.AppConfigHelper.isNewFlowOn() ? CKActivity.class : CKDingQiActivity.class);
                activity.startPage(next, "sss");
                return;
            case 6:
                activity.showAdWithId("shengyu_click_detail");
                // Unlike codes 3 to 5, the detail page is fixed and no config flag is read.
                activity.startPage(ShengYuDetailActivity.class, "ss");
                return;
            case 7:
                ArrayList _cityList = ResultHolder.allItems();
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 8)).show();
                return;
            case 8:
                // A fresh list is built on every tap by copying the activity's array in order, so
                // dialog position i matches array index i; an empty array gives an empty dialog.
                _cityList = new ArrayList();
                for (int i = 0; i < activity.duixiangOptions.length; i++) {
                    _cityList.add(activity.duixiangOptions[i]);
                }
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 9)).show();
                return;
            case 9:
                _cityList = new ArrayList();
                for (int i = 0; i < activity.birthTypeOptions.length; i++) {
                    _cityList.add(activity.birthTypeOptions[i]);
                }
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 10)).show();
                return;
            case 10:
                _cityList = new ArrayList();
                for (int i = 0; i < activity.lossReasonOptions.length; i++) {
                    _cityList.add(activity.lossReasonOptions[i]);
                }
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 11)).show();
                return;
            case 11:
                _cityList = new ArrayList();
                // Eight entries: i = 0 gives "1个" and i = 7 gives "8个", so a picked position p
                // stands for p + 1.
                for (int i = 0; i < 8; i++) {
                    _cityList.add(String.format("%d个", i + 1));
                }
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 12)).show();
                return;
            case 12:
                // The for loop has an empty body, and i advances only through the value
                // FormHelpers.addFormatted returns after it is handed the format, i + 20, the
                // list, i and 1.
                _cityList = new ArrayList();
                // Ages 20 to 49
                for (int i = 0; i < 30; i = FormHelpers.addFormatted("%d周岁", new Object[]{i + 20}, _cityList, i, 1)) {
                }
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 13)).show();
                return;
            // Covers code 13 and any other value. It builds the same age list as code 12 but
            // passes code 14, so the two pickers differ only in that code.
            default:
                _cityList = new ArrayList();
                for (int i = 0; i < 30; i = FormHelpers.addFormatted("%d周岁", new Object[]{i + 20}, _cityList, i, 1)) {
                }
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 14)).show();
                break;
        }
    }
}
