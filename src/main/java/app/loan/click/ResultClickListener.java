/*
 * Handles the actions on the LoanResultActivity screen, picked by the index fixed at construction.
 * Index 0 copies the annual rate text of the loan result held in GlobalState to the system
 * clipboard and confirms with a toast. Index 1 hands the activity to the ActivityController from
 * CommonDefaults and starts it. Any other index shows a reward tip dialog through MultiHolder.
 */
package app.loan.click;

import app.passage.LoanCalculator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.loan.LoanResultActivity;
import com.melnelia.belralor.utils.RRateUtil;

import app.openapi.MultiHolder;

import files.FileStore;

import app.controller.ActivityController;

import common.CalcResult;
import calc.GlobalState;

import app.pay.CommonDefaults;

public final class ResultClickListener implements View.OnClickListener {
    public final int index;
    public final LoanResultActivity activity;

    public ResultClickListener(LoanResultActivity resultActivity, int i) {
        this.index = i;
        this.activity = resultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:

                LoanResultActivity resultActivity = this.activity;
                LoanCalculator loanCalculator = GlobalState.loanCalculator;
                // getClass() throws NullPointerException here if the calculator is null, before
                // its loan field is read.
                loanCalculator.getClass();
                CalcResult calcResult = (CalcResult) loanCalculator.loan;
                // With no result yet or an empty rate text, nothing is copied and no ad is shown,
                // so the click does nothing.
                if (calcResult != null && !calcResult.annualRateText.isEmpty()) {
                    resultActivity.showAdWithId("loan_detail_copy_clk");
                    ClipboardManager clipboardManager = (ClipboardManager) FileStore.getSystemService(resultActivity.activity, "clipboard");
                    ClipData newPlainText = ClipData.newPlainText("Label", calcResult.annualRateText);
                    clipboardManager.setPrimaryClip(newPlainText);
                    RRateUtil.showToast(resultActivity.activity, "利率信息已拷贝到粘贴板");
                    return;
                }
                return;
            case 1:
                BaseActivity baseActivity = this.activity.baseActivity;
                ActivityController activityController = CommonDefaults.defaultParams;
                // defaultParams is a static instance, so its activity field is overwritten on
                // every click before start is called.
                activityController.activity = baseActivity;
                activityController.start();
                return;
            default:
                MultiHolder.showRewardTipDialog(this.activity.baseActivity);
                return;
        }
    }
}
