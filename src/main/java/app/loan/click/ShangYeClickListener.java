/*
 * Routes every click on the commercial-loan page through one listener, with the action code fixed
 * at construction choosing what happens. Codes 0 to 2, 4 and 5 open another page, some after
 * calling showAdWithId with a fixed id. Codes 3 and 6 and above copy a label array into a list,
 * point the static ChoiceDialog.activity at the page, and show a dialog whose callback writes the
 * choice back to the page. For the pickers, that callback is an OptionSelectListener indexed 0 to
 * 4.
 */
package app.loan.click;

import android.view.View;

import app.passage.ConfigHolder.AppConfigHelper;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.loan.LoanResultActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.loan.LoanZuHeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;

import dialog.ChoiceDialog;

import action.ActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商业贷款点击监听 统一管理商业贷款页面的各种点击事件
 */
public final class ShangYeClickListener implements View.OnClickListener {
  /**
   * Action code fixed per view. Any value above 9 falls into the rate picker.
   */
  public final int action;
  public final LoanShangYeActivity activity;

  public ShangYeClickListener(LoanShangYeActivity activity, int i) {
      this.action = i;
      this.activity = activity;
  }

  /**
   * Reads the page once into a local and then acts only on the branch that the action code picks.
   * Every branch returns at once.
   */
  @Override
  public final void onClick(View view) {
        LoanShangYeActivity activity = this.activity;
        switch (action) {
            case 0:
                // 跳转到养老金页面
                activity.showAdWithId("shangye_click_ylj");
                activity.startPage(YangLaoJinActivity.class, "sss");
                return;
            case 1:
                // 跳转到公积金页面
                activity.showAdWithId("shangye_click_gjj");
                activity.startPage(LoanGongjjActivity.class, "sss");
                return;
            case 2:
                // 跳转到组合贷款页面
                activity.startPage(LoanZuHeActivity.class, "sss");
                return;
            // Unlike the other pickers, this one sets ChoiceDialog.activity to hostActivity rather
            // than instance. It also reports through ActionListener with code 29, not through
            // OptionSelectListener, so the choice is handled there.
            case 3:
                // 计算方式选择对话框
                List list = new ArrayList();
                for (int i = 0; i < activity.typeLabels.length; i++) {
                    list.add(activity.typeLabels[i]);
                }
                ChoiceDialog.activity = activity.hostActivity;
                ChoiceDialog.create(list, new ActionListener(this, 29)).show();
                return;
            case 4:
                // 查看详情
                activity.showAdWithId("shangye_click_detail");
                activity.startPage(LoanResultActivity.class, "ss");
                return;
            case 5:
                // 查看详细数据
                activity.startPage(LoanResultActivity.class, "ss");
                return;
            case 6:
                // 期限选择下拉框
                List<String> termList = new ArrayList();
                for (int i = 0; i < activity.termLabels.length; i++) {
                    termList.add(activity.termLabels[i]);
                }
                ChoiceDialog.activity = activity.instance;
                // Callback index 0 writes the chosen position into termIndex, so the list order
                // must match termLabels.
                ChoiceDialog.create(termList, new OptionSelectListener(this, 0)).show();
                return;
            case 7:
                // 贷款成数选择
                List<String> rateList = new ArrayList();
                for (int i = 0; i < activity.rateValues.length; i++) {
                    rateList.add(activity.rateValues[i]);
                }
                // Cases 7 and 8 list the same 成数 values, and their callbacks (1 and 2) both
                // write unitIndex, so either picker changes the same selection.
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(rateList, new OptionSelectListener(this, 1)).show();
                return;
            case 8:
                // 贷款成数选择（同上）
                List<String> rateList2 = new ArrayList();
                for (int i = 0; i < activity.rateValues.length; i++) {
                    rateList2.add(activity.rateValues[i]);
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(rateList2, new OptionSelectListener(this, 2)).show();
                return;
            case 9:
                // 还款方式选择
                List<String> repayModeList = new ArrayList();
                for (int i = 0; i < activity.repayModeLabels.length; i++) {
                    repayModeList.add(activity.repayModeLabels[i]);
                }
                ChoiceDialog.activity = activity.instance;
                ChoiceDialog.create(repayModeList, new OptionSelectListener(this, 3)).show();
                return;
            // Every label except the last is used as a format pattern filled with
            // getScaledRatio(i) as a Float. With three labels, positions 0 and 1 are formatted
            // with ratios 0 and 1, and position 2 is shown unchanged. Each formatted label must
            // accept a float argument or String.format throws. An empty array gives an empty list.
            default:
                // 基准利率选择，最后一项原样显示
                int size = activity.baseRates.length;
                final List<String> displayList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    if (i != size - 1) {
                        String configName = CommonConfigManager.configName;
                        displayList.add(String.format(activity.baseRates[i], Float.valueOf(AppConfigHelper.getScaledRatio(i))));
                    } else {
                        displayList.add(activity.baseRates[i]);
                    }
                }
                ChoiceDialog.activity = activity.instance;
                // Index 4 stores the picked position in rateIndex, so the list order here must
                // match baseRates.
                ChoiceDialog.create(displayList, new OptionSelectListener(this, 4)).show();
                return;
        }
    }
}
