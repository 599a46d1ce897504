/*
 * Dispatches clicks on the LoanGeRenActivity screen by the index fixed at construction. Most
 * indices call showAdWithId and then startPage for another page. Index 1 opens the same result
 * page as index 0 but without the ad. Index 2 instead copies the activity's modeNames into a list
 * and opens a ChoiceDialog, whose selection goes to an ActionListener tagged with code 22.
 */
package app.loan.click;

import android.view.View;

import com.melnelia.belralor.ui.loan.LoanGeRenActivity;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.loan.LoanResultActivity;
import com.melnelia.belralor.ui.loan.LoanZuHeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;

import dialog.ChoiceDialog;

import action.ActionListener;

import java.util.ArrayList;

public final class GeRenClickListener implements View.OnClickListener {
    public final int index;
    public final LoanGeRenActivity activity;

    public GeRenClickListener(LoanGeRenActivity geRenActivity, int i) {
        this.index = i;
        this.activity = geRenActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.showAdWithId("loan_geren_click_detail");
                this.activity.startPage(LoanResultActivity.class, "ss");
                return;
            case 1:
                this.activity.startPage(LoanResultActivity.class, "ss");
                return;
            case 2:
                // ChoiceDialog.create is given a list, so the modeNames array is copied item by
                // item in order; an empty array yields a picker with no choices.
                ArrayList arrayList = new ArrayList();
                for (String add : this.activity.modeNames) {
                    arrayList.add(add);
                }
                // owner is a static field shared by every caller, so it is assigned on each click
                // before the dialog is built.
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList, new ActionListener(this, 22)).show();
                return;
            case 3:
                this.activity.showAdWithId("loan_geren_click_ylj");
                this.activity.startPage(YangLaoJinActivity.class, "sss");
                return;
            case 4:
                this.activity.showAdWithId("loan_geren_click_gjj");
                this.activity.startPage(LoanGongjjActivity.class, "sss");
                return;
            // Negative indices and any index above 4 land here and open LoanZuHeActivity.
            default:
                this.activity.showAdWithId("loan_geren_click_zuhe");
                this.activity.startPage(LoanZuHeActivity.class, "sss");
                return;
        }
    }
}
