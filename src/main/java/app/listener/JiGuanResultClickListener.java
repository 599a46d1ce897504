/*
 * Handles taps on the YangLaoJinJiGuanResultActivity screen, with each listener fixed to one
 * action by its index. Indexes 0 to 2 show an ad under their own key and open the rule page.
 * Indexes 3 and 4 show an ad, then open YangLaoJinJiGuanDetailActivity for a VIP or the VIP dialog
 * otherwise. Index 5 passes the screen to the shared ActivityController and starts it, and any
 * other index shows the reward tip dialog.
 */
package app.listener;

import android.view.View;

import app.openapi.MultiHolder;
import app.pay.CommonDefaults;
import app.pay.DebugState;
import com.melnelia.belralor.ui.ylj.YangLaoJinJiGuanDetailActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinJiGuanResultActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;
import app.controller.ActivityController;

public class JiGuanResultClickListener implements View.OnClickListener
{
    public final YangLaoJinJiGuanResultActivity activity;
    public final int index;

    public JiGuanResultClickListener(YangLaoJinJiGuanResultActivity baseActivity, int i)
    {
        index = i;
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View view)
    {
        switch (index)
        {
            case 0:
            {
                this.activity.showAdWithId("ylj_jiguan_click_detail");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "ss");
                break;
            }
            case 1:
            {
                this.activity.showAdWithId("ylj_jiguan_click_rule1");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "ss");
                break;
            }
            case 2:
            {
                this.activity.showAdWithId("ylj_jiguan_click_rule2");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "ss");
                break;
            }
            case 3:
            {
                // The ad runs before the VIP test, so it is shown whether or not the detail page
                // opens.
                this.activity.showAdWithId("ylj_jiguan_click_detail2");
                if (DebugState.instance.isVip())
                {
                    this.activity.startPage(YangLaoJinJiGuanDetailActivity.class, "ss");
                } else
                {
                    this.activity.showVipDialog();
                }
                break;
            }
            case 4:
            {
                this.activity.showAdWithId("ylj_jiguan_click_detail3");
                if (DebugState.instance.isVip())
                {
                    this.activity.startPage(YangLaoJinJiGuanDetailActivity.class, "ss");
                } else
                {
                    this.activity.showVipDialog();
                }
                break;
            }
            case 5:
            {
                ActivityController controller = CommonDefaults.controller;
                // CommonDefaults.controller is one shared instance; its activity is reassigned on
                // each click before start(), so the last tapped screen replaces any earlier one.
                controller.activity = this.activity.baseActivity;
                controller.start();
                break;
            }
            default:
            {
                // Covers every index other than 0 to 5.
                MultiHolder.showRewardTipDialog(this.activity.baseActivity);
                break;
            }
        }
    }
}
