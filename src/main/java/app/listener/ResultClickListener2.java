/*
 * Handles clicks on YangLaoJinResultSoloActivity; the constructor fixes an action code and onClick
 * runs one branch for it. Actions 0 to 5 first call showAdWithId with an id specific to that
 * action. Actions 0–3 then open YangLaoJinCountryRuleActivity, while 4 and 5 open the multi-detail
 * screen or the VIP dialog. Action 6 shows a shared ActivityController, and any other code shows
 * the reward tip dialog.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinMultiDetailSoloActivity;
import com.melnelia.belralor.ui.other.YangLaoJinResultSoloActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;

import app.controller.ActivityController;
import app.openapi.MultiHolder;
import app.pay.CommonDefaults;
import app.pay.DebugState;

public final class ResultClickListener2 implements View.OnClickListener{
    public final YangLaoJinResultSoloActivity activity;
    /**
     * Codes 0–6 have their own branches; any other value, negative ones included, reaches the
     * reward tip dialog.
     */
    public final int action;
    public ResultClickListener2(YangLaoJinResultSoloActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_result_click_detail");
                ((BaseActivity) this.activity).startPage(YangLaoJinCountryRuleActivity.class, "ss");
                return;
            }
            case 1:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_result_click_rule1");
                ((BaseActivity) this.activity).startPage(YangLaoJinCountryRuleActivity.class, "ss");
                return;
            }
            case 2:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_result_click_rule2");
                ((BaseActivity) this.activity).startPage(YangLaoJinCountryRuleActivity.class, "ss");
                return;
            }
            case 3:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_result_click_rule3");
                ((BaseActivity) this.activity).startPage(YangLaoJinCountryRuleActivity.class, "ss");
                return;
            }
            case 4:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_result_click_detail2");
                // The detail page opens only when DebugState.instance reports enabled; otherwise
                // showVipDialog runs. The ad call comes first on both paths.
                if (DebugState.instance.isEnabled()) {
                    ((BaseActivity) this.activity).startPage(YangLaoJinMultiDetailSoloActivity.class, "ss");
                    return;
                }
                ((BaseActivity) this.activity).showVipDialog();
                return;
            }
            case 5:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_result_click_detail3");
                if (DebugState.instance.isEnabled()) {
                    ((BaseActivity) this.activity).startPage(YangLaoJinMultiDetailSoloActivity.class, "ss");
                    return;
                }
                ((BaseActivity) this.activity).showVipDialog();
                return;
            }
            case 6:
            {
                // defaultParams is one static object, so its activity field must be assigned
                // before show() for the controller to hold this screen's baseActivity rather than
                // one left by an earlier caller.
                Object localObject = CommonDefaults.defaultParams;
                ((ActivityController) localObject).activity = ((BaseActivity) this.activity.baseActivity);
                ((ActivityController) localObject) .show();
                return;
            }
            default:
            {
                MultiHolder.showRewardTipDialog(this.activity.baseActivity);
                return;
            }
        }
    }

}
