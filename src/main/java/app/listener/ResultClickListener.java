/*
 * Handles taps on the YangLaoJinResultActivity and YangLaoJinMultiResultActivity screens, with
 * each listener fixed to one action by its index. Indexes 0 to 2 show an ad under their own key
 * and open the rule page. Indexes 3 and 4 show an ad, then open the detail page for a VIP or the
 * VIP dialog otherwise. Index 5 hands the screen to the shared ActivityController and starts it,
 * and any other index shows the reward tip dialog. The constructor used decides which detail page
 * indexes 3 and 4 open.
 */
package app.listener;

import android.view.View;

import app.openapi.MultiHolder;
import app.pay.CommonDefaults;
import app.pay.DebugState;
import com.melnelia.belralor.ui.ylj.YangLaoJinDetailActivity;
import com.melnelia.belralor.ui.other.YangLaoJinResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;
import app.controller.ActivityController;

public final class ResultClickListener implements View.OnClickListener
{
    public final com.melnelia.belralor.ui.base.BaseActivity activity;
    /** The detail page of cases 3 and 4: the city detail, or the multi-career plan's detail. */
    public final Class<?> detailPage;
    public final int index;

    /**
     * Used by YangLaoJinResultActivity: detail taps go to YangLaoJinDetailActivity.
     */
    public ResultClickListener(YangLaoJinResultActivity baseActivity, int i)
    {
        index = i;
        this.activity = baseActivity;
        this.detailPage = YangLaoJinDetailActivity.class;
    }

    /**
     * Used by YangLaoJinMultiResultActivity: detail taps go to YangLaoJinMultiDetailActivity.
     */
    public ResultClickListener(com.melnelia.belralor.ui.ylj.YangLaoJinMultiResultActivity baseActivity, int i)
    {
        index = i;
        this.activity = baseActivity;
        this.detailPage = com.melnelia.belralor.ui.ylj.YangLaoJinMultiDetailActivity.class;
    }

    @Override
    public void onClick(View view)
    {
        switch (index)
        {
            case 0:
            {
                this.activity.showAdWithId("ylj_result_click_detail");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "ss");
                break;
            }
            case 1:
            {
                this.activity.showAdWithId("ylj_result_click_rule1");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "ss");
                break;
            }
            case 2:
            {
                this.activity.showAdWithId("ylj_result_click_rule2");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "ss");
                break;
            }
            case 3:
            {
                // The ad is shown before the VIP test, so a user without VIP sees it and then the
                // VIP dialog.
                this.activity.showAdWithId("ylj_result_click_detail2");
                if (DebugState.instance.isVip())
                {
                    this.activity.startPage(detailPage, "ss");
                } else
                {
                    this.activity.showVipDialog();
                }
                break;
            }
            case 4:
            {
                this.activity.showAdWithId("ylj_result_click_detail3");
                if (DebugState.instance.isVip())
                {
                    this.activity.startPage(detailPage, "ss");
                } else
                {
                    this.activity.showVipDialog();
                }
                break;
            }
            case 5:
            {
                ActivityController controller = CommonDefaults.controller;
                // The shared controller's activity is overwritten on each click just before
                // start(), so the most recent screen replaces any earlier one.
                controller.activity = this.activity.baseActivity;
                controller.start();
                break;
            }
            default:
            {
                // Covers every index other than 0 to 5, negatives included.
                MultiHolder.showRewardTipDialog(this.activity.baseActivity);
                break;
            }
        }
    }
}
