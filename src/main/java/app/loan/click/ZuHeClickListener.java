/*
 * Handles every click on the combined-loan page, choosing the behavior by the action code given at
 * construction. Codes 0 to 4 open another page, all but code 4 after calling showAdWithId with a
 * fixed id. Codes 5 and above build a label list, set the static ChoiceDialog.activity to the
 * page, and show a dialog whose OptionSelectListener callback, indexed 5 to 9, stores the choice
 * on the page and refreshes it.
 */
package app.loan.click;

import android.view.View;

import app.passage.ConfigHolder.AppConfigHelper;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.loan.LoanZuHeActivity;
import com.melnelia.belralor.ui.loan.LoanZuHeDetailActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;

import dialog.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合贷款点击监听
 * 统一管理组合贷款页面的各种点击事件
 */
public final class ZuHeClickListener implements View.OnClickListener {
    /**
     * Action code fixed per view. Values above 8 reach the commercial-rate picker.
     */
    public final int action;
    public final LoanZuHeActivity activity;

    public ZuHeClickListener(LoanZuHeActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoanZuHeActivity activity = this.activity;
        switch (action) {
            case 0:
                // 跳转到养老金页面
                activity.showAdWithId("zuhe_click_ylj");
                activity.startPage(YangLaoJinActivity.class, "sss");
                return;
            case 1:
                // 跳转到商业贷款页面
                activity.showAdWithId("zuhe_click_shangye");
                activity.startPage(LoanShangYeActivity.class, "sss");
                return;
            case 2:
                // 跳转到公积金贷款页面
                activity.showAdWithId("zuhe_click_gjj");
                activity.startPage(LoanGongjjActivity.class, "sss");
                return;
            case 3:
                // 查看详情
                activity.showAdWithId("zuhe_click_detail");
                activity.startPage(LoanZuHeDetailActivity.class, "ss");
                return;
            case 4:
                // 查看详细数据
                activity.startPage(LoanZuHeDetailActivity.class, "ss");
                return;
            // Cases 5 and 6 list the same termLabels but report through callbacks 5 and 6. Those
            // write gjjTermIndex and syTermIndex respectively, so the two term choices stay
            // independent.
            case 5:
                // 公积金期限选择
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < activity.termLabels.length; i++) {
                    list.add(activity.termLabels[i]);
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(list, new OptionSelectListener(this, 5)).show();
                return;
            case 6:
                // 商贷期限选择
                List<String> list2 = new ArrayList<String>();
                for (int i = 0; i < activity.termLabels.length; i++) {
                    list2.add(activity.termLabels[i]);
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(list2, new OptionSelectListener(this, 6)).show();
                return;
            case 7:
                // 还款方式选择
                List<String> list3 = new ArrayList<String>();
                for (int i = 0; i < activity.repayModeLabels.length; i++) {
                    list3.add(activity.repayModeLabels[i]);
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(list3, new OptionSelectListener(this, 7)).show();
                return;
            // Every provident-fund label except the last is formatted with the same
            // getDefaultRatio() value, whatever its position. The last label is shown unchanged,
            // and the picked position goes to gjjRateIndex.
            case 8:
                // 公积金利率选择
                List<String> list4 = new ArrayList<String>();
                for (int i = 0; i < activity.gjjRateLabels.length; i++) {
                    if (i != activity.gjjRateLabels.length - 1) {
                        String configName = CommonConfigManager.configName;
                        list4.add(String.format(activity.gjjRateLabels[i], Float.valueOf(AppConfigHelper.getDefaultRatio())));
                    } else {
                        list4.add(activity.gjjRateLabels[i]);
                    }
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(list4, new OptionSelectListener(this, 8)).show();
                return;
            // The commercial-rate labels are formatted per position with getScaledRatio(i), as on
            // the commercial page, so label i shows ratio i. The last label is added unchanged,
            // and the choice is stored in syRateIndex.
            default:
                // 商贷利率选择
                List<String> list5 = new ArrayList<String>();
                for (int i = 0; i < activity.syRateLabels.length; i++) {
                    if (i != activity.syRateLabels.length - 1) {
                        String configName = CommonConfigManager.configName;
                        list5.add(String.format(activity.syRateLabels[i], Float.valueOf(AppConfigHelper.getScaledRatio(i))));
                    } else {
                        list5.add(activity.syRateLabels[i]);
                    }
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(list5, new OptionSelectListener(this, 9)).show();
        }
    }
}
