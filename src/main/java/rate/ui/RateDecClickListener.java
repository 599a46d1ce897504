/*
 * Handles taps on the decreasing-rate screen. kind selects which screen startPage opens and
 * whether showAdWithId is first called with a per-button key. The default branch picks between two
 * screens by AppConfigHelper's flag 1053, the same switch RateMainClickListener uses for its kind
 * 1.
 */
package rate.ui;

import android.view.View;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.ck.CKActivity;
import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.rrate.RRateDecActivity;
import com.melnelia.belralor.ui.rrate.RRateResultActivity;

import common.AppConfigHelper;

public final class RateDecClickListener implements View.OnClickListener {
    public final int kind;
    public final RRateDecActivity activity;

    public RateDecClickListener(RRateDecActivity rRateDecActivity, int i) {
        this.kind = i;
        this.activity = rRateDecActivity;
    }

    @Override
    public final void onClick(View view) {
        RRateDecActivity decActivity = this.activity;
        String str;
        switch (this.kind) {
            case 0:
                decActivity.showAdWithId("rr_dec_click_detail");
                decActivity.startPage(RRateResultActivity.class, "ss");
                return;
            // Opens the same screen as kind 0, but without the showAdWithId call.
            case 1:
                decActivity.startPage(RRateResultActivity.class, "ss");
                return;
            case 2:
                decActivity.showAdWithId("rr_dec_click_ylj");
                decActivity.startPage(YangLaoJinCityActivity.class, "sss");
                return;
            case 3:
                decActivity.showAdWithId("rr_dec_click_shangye");
                decActivity.startPage(LoanShangYeActivity.class, "sss");
                return;
            default:
                str = CommonConfigManager.channel;
                // The flag is read at click time, so a change in AppConfigHelper takes effect on
                // the next tap.
                decActivity.startPage(AppConfigHelper.instance.isFlag1053On() ? CKActivity.class : CKDingQiActivity.class, "sss");
                return;
        }
    }
}
