/*
 * Handles taps on the SheBaoActivity screen, with one listener per control and the action code
 * fixed at construction choosing the work. Codes 0 and 1 open a ChoiceDialog over ResultHolder
 * items: code 0 uses all of them, and code 1 uses only those for the InsuranceItem at
 * activity.provinceIndex. Each of these dialogs gets its own IndexSelectListener code, 6 or 7.
 * Codes 2, 3 and every other value show an ad by id, then start a page whose class is picked by a
 * ConfigHolder flag.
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
import com.melnelia.belralor.ui.ck.CKHuoQiActivity;
import com.melnelia.belralor.ui.loan.LoanActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.sb.SheBaoActivity;

import choice.ChoiceDialog;

import java.util.ArrayList;

public final class SheBaoClickListener implements View.OnClickListener {
    public final SheBaoActivity activity;
    public final int action;

    public SheBaoClickListener(SheBaoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SheBaoActivity activity = this.activity;
        switch (action) {
            case 0:
                ArrayList _cityList = ResultHolder.allItems();
                // ChoiceDialog.activity is a static field, so it is set to this screen's host
                // activity just before each create, and it holds whichever screen set it last.
                ChoiceDialog.activity = activity.activity;
                ChoiceDialog.create(_cityList, new IndexSelectListener(this, 6)).show();
                break;
            case 1:
                // When find returns null for the current provinceIndex, no dialog is built and the
                // tap does nothing.
                InsuranceItem item = InsuranceHolder.instance.find(activity.provinceIndex);
                if (item != null) {
                    ArrayList _shebaoCityList = ResultHolder.itemsFor(item);
                    ChoiceDialog.activity = activity.activity;
                    ChoiceDialog.create(_shebaoCityList, new IndexSelectListener(this, 7)).show();
                }
                break;
            case 2:
                activity.showAdWithId("ck_click_ylj");
                String configTag = CommonConfigManager.configTag;
                Class _nextActivity = (ConfigHolder.AppConfigHelper.isYangLaoJinFlowOn() ? YangLaoJinActivity.class : YangLaoJinCityActivity.class);
                activity.startPage(_nextActivity, "sss");
                break;
            case 3:
                activity.showAdWithId("ck_click_shangye");
                configTag = CommonConfigManager.configTag;
                _nextActivity = (ConfigHolder.AppConfigHelper.isNewFlowOn() ? LoanActivity.class : LoanShangYeActivity.class);
                activity.startPage(_nextActivity, "sss");
                break;
            // Reached by code 4 and by any other unlisted value, not just one action. Here the
            // flag is isCkFlowOn: true opens CKActivity, false opens CKHuoQiActivity.
            default:
                activity.showAdWithId("ck_click_huoqi");
                configTag = CommonConfigManager.configTag;
                _nextActivity = (ConfigHolder.AppConfigHelper.isCkFlowOn() ? CKActivity.class : CKHuoQiActivity.class);
                activity.startPage(_nextActivity, "sss");
                break;
        }
    }
}
