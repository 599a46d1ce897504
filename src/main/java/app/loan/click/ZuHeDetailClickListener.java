/*
 * Handles clicks on the combined-loan detail page by action code. Code 0 copies the summary of the
 * shared calculation result to the clipboard and shows a toast, code 1 starts a shared controller
 * on the page's base activity, and any other code shows a reward tip dialog.
 */
package app.loan.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.openapi.MultiHolder;
import app.passage.LoanCalculator;
import app.pay.CommonDefaults;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.loan.LoanZuHeDetailActivity;
import com.melnelia.belralor.utils.RRateUtil;

import files.FileStore;

import app.controller.ActivityController;

import common.CalcResult;
import calc.GlobalState;

/** 组合贷款详情页点击监听：复制利率信息等 */
public final class ZuHeDetailClickListener implements View.OnClickListener {
    public final LoanZuHeDetailActivity activity;
    public final int action;

    public ZuHeDetailClickListener(LoanZuHeDetailActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

	@Override
    public final void onClick(View view) {
        switch (action) {
            // Reads the result from the global calculator. It returns early, with no showAdWithId
            // call and no toast, when the result is null or its summary is empty, so only a
            // non-empty summary is ever copied.
            case 0:
                LoanZuHeDetailActivity activity = this.activity;
                //得到公商组合计算的所有信息详情
                LoanCalculator loanCalculator = GlobalState.calculator;
                CalcResult calcResult = (CalcResult) loanCalculator.loan;
                if (calcResult == null || calcResult.summary.isEmpty()) {
                    return;
                }
                activity.showAdWithId("zuhe_detail_copy_clk");
                ((ClipboardManager) FileStore.getSystemService(activity.self, "clipboard")).setPrimaryClip(ClipData.newPlainText("Label", calcResult.summary));
                RRateUtil.showToast(activity.self, "\u5229\u7387\u4fe1\u606f\u5df2\u62f7\u8d1d\u5230\u7c98\u8d34\u677f");
                return;
            // The shared controller must be given the activity before start() is called, since it
            // holds its target in a field rather than taking it as an argument.
            case 1:
                BaseActivity baseActivity = this.activity.baseActivity;
                ActivityController activityController = CommonDefaults.defaultParams;
                activityController.activity = baseActivity;
                activityController.start();
				return;
			default:
                MultiHolder.showRewardTipDialog(this.activity.baseActivity);
		}
	}
}
