/*
 * Routes taps on the ShiYejinActivity screen by the action fixed at construction. Codes 0 and 1
 * open ChoiceDialogs over ResultHolder items, the second limited to the InsuranceItem found for
 * activity.provinceIndex. Codes 2 and 3 open dialogs over the activity's yearOptions and
 * shitongOptions, and codes 15 to 18 tag these four dialogs. Codes 4, 5 and any other value show
 * an ad, then open a page picked by a ConfigHolder flag.
 */
package app.click;

import app.listener.IndexSelectListener;
import app.passage.ConfigHolder;
import app.passage.InsuranceHolder;
import app.passage.InsuranceItem;
import app.passage.ResultHolder;

import android.view.View;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.ck.CKActivity;
import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.loan.LoanActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.sb.ShiYejinActivity;

import choice.ChoiceDialog;

import java.util.ArrayList;

public final class ShiYeJinClickListener implements View.OnClickListener {
    public final ShiYejinActivity activity;
    public final int action;

    public ShiYeJinClickListener(ShiYejinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShiYejinActivity activity = this.activity;
        switch (action) {
            case 0:
                ArrayList _cityList = ResultHolder.allItems();
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 15)).show();
                break;
            case 1:
                InsuranceItem item = InsuranceHolder.instance.find(activity.provinceIndex);
                if (item != null) {
                    ArrayList _shiyeCityList = ResultHolder.itemsFor(item);
                    ChoiceDialog.activity = activity.activity;
                    ChoiceDialog.create(_shiyeCityList, new IndexSelectListener(this, 16)).show();
                }
                break;
            case 2:
                ChoiceDialog.activity = activity.activity;
                // The option lists are passed as they are, with no copy, unlike the array copies
                // made in ShengYuClickListener.
                ChoiceDialog.create(activity.yearOptions, new IndexSelectListener(this, 17)).show();
                break;
            case 3:
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(activity.shitongOptions, new IndexSelectListener(this, 18)).show();
                break;
            case 4:
                activity.showAdWithId("shiye_clishiye_ylj");
                String configTag = CommonConfigManager.configTag;
                Class _nextActivity = (ConfigHolder.AppConfigHelper.isYangLaoJinFlowOn() ? YangLaoJinActivity.class : YangLaoJinCityActivity.class);
                activity.startPage(_nextActivity, "sss");
                break;
            case 5:
                activity.showAdWithId("shiye_clishiye_shangye");
                configTag = CommonConfigManager.configTag;
                _nextActivity = (ConfigHolder.AppConfigHelper.isNewFlowOn() ? LoanActivity.class : LoanShangYeActivity.class);
                activity.startPage(_nextActivity, "sss");
                break;
            // Takes action 6 and every unlisted value; like code 5 it reads isNewFlowOn, here
            // choosing between CKActivity and CKDingQiActivity.
            default:
                activity.showAdWithId("shiye_clishiye_ck");
                configTag = CommonConfigManager.configTag;
                _nextActivity = (ConfigHolder.AppConfigHelper.isNewFlowOn() ? CKActivity.class : CKDingQiActivity.class);
                activity.startPage(_nextActivity, "sss");
                break;
        }
    }
}
