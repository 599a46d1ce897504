/*
 * Handles clicks on the LoanGongjjActivity screen, with the behavior chosen by the index fixed at
 * construction. Indices 0 to 2 and 4 show an ad and open another page, and 5 opens the result page
 * without an ad. The remaining indices copy one of the activity's name arrays into a list and open
 * a ChoiceDialog. Each picker passes a distinct code, 23 through 28, to the ActionListener it
 * creates, so a selection can be routed back to the field that opened it.
 */
package app.loan.click;

import android.view.View;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.loan.LoanFuliActivity;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.loan.LoanResultActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;

import appdata.ConfigHolder;

import dialog.ChoiceDialog;

import action.ActionListener;

import java.util.ArrayList;

public final class GongjjClickListener implements View.OnClickListener {
    public final int index;
    public final LoanGongjjActivity activity;

    public GongjjClickListener(LoanGongjjActivity gongjjActivity, int i) {
        this.index = i;
        this.activity = gongjjActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Indices 0 to 2 link across to the other calculator pages, each after its own ad id.
            case 0:
                this.activity.showAdWithId("gjj_click_ylj");
                this.activity.startPage(YangLaoJinActivity.class, "sss");
                return;
            case 1:
                this.activity.showAdWithId("gjj_click_shangye");
                this.activity.startPage(LoanShangYeActivity.class, "sss");
                return;
            case 2:
                this.activity.showAdWithId("gjj_click_fuli");
                this.activity.startPage(LoanFuliActivity.class, "sss");
                return;
            case 3:
                // The typeNames order becomes the order of the choices, answered under code 23.
                ArrayList arrayList = new ArrayList();
                // A null typeNames array throws NullPointerException here, before any dialog is
                // shown.
                for (String add : this.activity.typeNames) {
                    arrayList.add(add);
                }
                // Every picker is owned by the activity itself.
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList, new ActionListener(this, 23)).show();
                return;
            case 4:
                this.activity.showAdWithId("gjj_click_detail");
                this.activity.startPage(LoanResultActivity.class, "ss");
                return;
            // Same destination as index 4 but with no ad call.
            case 5:
                this.activity.startPage(LoanResultActivity.class, "ss");
                return;
            case 6:
                // Lists fenqiNames and answers under code 24.
                ArrayList arrayList2 = new ArrayList();
                for (String add2 : this.activity.fenqiNames) {
                    arrayList2.add(add2);
                }
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList2, new ActionListener(this, 24)).show();
                return;
            case 7:
                ArrayList arrayList3 = new ArrayList();
                // Lists percentNames and answers under code 25.
                for (String add3 : this.activity.percentNames) {
                    arrayList3.add(add3);
                }
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList3, new ActionListener(this, 25)).show();
                return;
            // Same 成数 items as index 7, but answered under code 26 so the caller can tell the
            // two apart.
            case 8:
                ArrayList arrayList4 = new ArrayList();
                for (String add4 : this.activity.percentNames) {
                    arrayList4.add(add4);
                }
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList4, new ActionListener(this, 26)).show();
                return;
            case 9:
                ArrayList arrayList5 = new ArrayList();
                // Lists hkNames and answers under code 27.
                for (String add5 : this.activity.hkNames) {
                    arrayList5.add(add5);
                }
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList5, new ActionListener(this, 27)).show();
                return;
            // Only the first rateNames entry is a format string filled with the fund rate; the
            // rest are shown as is. LoanClickListener instead formats all but the last.
            default:
                // Negative indices and any index above 9 reach this branch.
                ArrayList arrayList6 = new ArrayList();
                for (int i = 0; i < this.activity.rateNames.length; i++) {
                    if (i == 0) {
                        LoanGongjjActivity gongjjActivity = this.activity;
                        String str = gongjjActivity.rateNames[i];
                        String channel = CommonConfigManager.channel;
                        // If rateNames[0] were "%.2f%%" and getGjjRate returned 3.1, the first
                        // choice would read 3.10%. A pattern whose specifier does not accept a
                        // Float makes String.format throw IllegalFormatConversionException.
                        arrayList6.add(String.format(str, new Object[]{Float.valueOf(ConfigHolder.AppConfigHelper.getGjjRate())}));
                    } else {
                        arrayList6.add(this.activity.rateNames[i]);
                    }
                }
                ChoiceDialog.owner = this.activity.activity;
                ChoiceDialog.create(arrayList6, new ActionListener(this, 28)).show();
                return;
        }
    }
}
