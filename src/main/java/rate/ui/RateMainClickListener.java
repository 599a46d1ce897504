/*
 * Handles taps on the main rate screen, RRActivity, with kind picking one of several actions. The
 * navigation kinds call showAdWithId with a per-button key and open a screen via startPage. Some
 * of them pick the screen by an AppConfigHelper flag read at tap time. Kinds 4 and 5 toggle
 * activity options and call updateViews to redraw. Kinds 6 and 7 open a ChoiceDialog whose result
 * comes back through an IndexSelectListener built with kind 4 or 5.
 */
package rate.ui;

import android.view.View;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.ck.CKActivity;
import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.loan.LoanActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.rrate.RRActivity;
import com.melnelia.belralor.ui.rrate.RRateResultActivity;

import common.AppConfigHelper;
import app.listener.IndexSelectListener;
import picker.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

public final class RateMainClickListener implements View.OnClickListener {
    public final int kind;
    public final RRActivity activity;

    public RateMainClickListener(RRActivity rRActivity, int i) {
        this.kind = i;
        this.activity = rRActivity;
    }

    @Override
    public final void onClick(View view) {
        List<String> arrayList;
        RRActivity pensionActivity = this.activity;
        switch (this.kind) {
            case 0: {
                pensionActivity.showAdWithId("main_click_shangye");
                String channel = CommonConfigManager.channel;
                pensionActivity.startPage(AppConfigHelper.instance.isFlag1052On() ? LoanActivity.class : LoanShangYeActivity.class, "sss");
                return;
            }
            case 1: {
                pensionActivity.showAdWithId("main_click_dingqi");
                String channel = CommonConfigManager.channel;
                pensionActivity.startPage(AppConfigHelper.instance.isFlag1053On() ? CKActivity.class : CKDingQiActivity.class, "sss");
                return;
            }
            case 2:
                pensionActivity.showAdWithId("main_click_detail");
                pensionActivity.startPage(RRateResultActivity.class, "ss");
                return;
            case 3:
                pensionActivity.startPage(RRateResultActivity.class, "ss");
                return;
            case 4:
                pensionActivity.showAdWithId("main_click_advance");
                // Toggling advance also resets selectedIndex to 0, firstMonthPay to false and
                // advanceAmount to 0, so the options start from defaults whichever way the toggle
                // goes. updateViews comes after the resets so that it draws them.
                pensionActivity.advanceEnabled = !pensionActivity.advanceEnabled;
                pensionActivity.selectedIndex = 0;
                pensionActivity.firstMonthPay = false;
                pensionActivity.advanceAmount = 0.0f;
                pensionActivity.updateViews();
                return;
            case 5:
                pensionActivity.showAdWithId("main_click_first_monthpay");
                // Kind 5 only flips firstMonthPay and leaves the other options as they are.
                pensionActivity.firstMonthPay = !pensionActivity.firstMonthPay;
                pensionActivity.updateViews();
                return;
            case 6:
                arrayList = new ArrayList<>();
                // A selectedIndex of 1 uses labelsAlt. Any other value, including the 0 that kind
                // 4 sets, uses labelsNormal.
                if (pensionActivity.selectedIndex == 1) {
                    for (int i = 0; i < pensionActivity.labelsAlt.length; i++) {
                        arrayList.add(pensionActivity.labelsAlt[i]);
                    }
                } else {
                    for (int i = 0; i < pensionActivity.labelsNormal.length; i++) {
                        arrayList.add(pensionActivity.labelsNormal[i]);
                    }
                }
                // Both dialogs preselect the same selectedPosition, even though they list
                // different labels.
                ChoiceDialog.selectedIndex = pensionActivity.selectedPosition;
                ChoiceDialog.create(arrayList, new IndexSelectListener(this, 4)).show();
                return;
            case 7:
                arrayList = new ArrayList<>();
                for (int i = 0; i < pensionActivity.ratioLabels.length; i++) {
                    arrayList.add(pensionActivity.ratioLabels[i]);
                }
                ChoiceDialog.selectedIndex = pensionActivity.selectedPosition;
                ChoiceDialog.create(arrayList, new IndexSelectListener(this, 5)).show();
                return;
            // Every kind from 8 up lands here and picks the pension screen by flag 1051.
            default: {
                pensionActivity.showAdWithId("main_click_ylj");
                String channel = CommonConfigManager.channel;
                pensionActivity.startPage(AppConfigHelper.instance.isFlag1051On() ? YangLaoJinActivity.class : YangLaoJinCityActivity.class, "sss");
                return;
            }
        }
    }
}
