/*
 * Handles taps on the custom-rate screen, one instance per button, with kind choosing the action.
 * Kind 0 opens a ChoiceDialog over the activity's knowTexts, preselected with the activity's host
 * value, and reports the pick through RRateTypeListener. Every other kind except 2 first calls
 * showAdWithId with a per-button key and then opens another screen through startPage; kind 2 only
 * opens its screen.
 */
package rate.ui;

import android.view.View;

import com.melnelia.belralor.ui.loan.LoanFuliActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.rrate.RRateCustomActivity;
import com.melnelia.belralor.ui.rrate.RRateResultActivity;
import com.melnelia.belralor.ui.rrate.RRateTypeListener;

import picker.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

public final class RateCustomClickListener implements View.OnClickListener {
    public final int kind;
    public final RRateCustomActivity activity;

    public RateCustomClickListener(RRateCustomActivity rRateCustomActivity, int i) {
        this.kind = i;
        this.activity = rRateCustomActivity;
    }

    @Override
    public final void onClick(View view) {
        RRateCustomActivity customActivity = this.activity;
        switch (this.kind) {
            case 0:
                // ChoiceDialog.create is given a List, so the array is copied into one element by
                // element.
                List<String> arrayList = new ArrayList<>();
                for (int i = 0; i < customActivity.knowTexts.length; i++) {
                    arrayList.add(customActivity.knowTexts[i]);
                }
                // selectedIndex is a static field, so it must be set just before create. The last
                // value written applies to whatever dialog is built next.
                ChoiceDialog.selectedIndex = customActivity.host;
                ChoiceDialog.create(arrayList, new RRateTypeListener(this)).show();
                return;
            case 1:
                customActivity.showAdWithId("rr_custom_click_detail");
                customActivity.startPage(RRateResultActivity.class, "ss");
                return;
            case 2:
                // Opens the same screen as kind 1, but without the showAdWithId call.
                customActivity.startPage(RRateResultActivity.class, "ss");
                return;
            case 3:
                customActivity.showAdWithId("rr_custom_click_ylj");
                customActivity.startPage(YangLaoJinCityActivity.class, "sss");
                return;
            case 4:
                customActivity.showAdWithId("rr_custom_click_shangye");
                customActivity.startPage(LoanShangYeActivity.class, "sss");
                return;
            // Every kind other than 0 to 4 lands here.
            default:
                customActivity.showAdWithId("rr_custom_click_fuli");
                customActivity.startPage(LoanFuliActivity.class, "sss");
                return;
        }
    }
}
