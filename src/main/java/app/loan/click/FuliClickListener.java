/*
 * Routes a click on one of the LoanFuliActivity screen's entries to another page, with the branch
 * picked by the index fixed at construction. Each branch first calls showAdWithId with its own ad
 * id and then startPage: index 0 opens YangLaoJinActivity, 1 opens LoanShangYeActivity, and any
 * other value opens LoanGongjjActivity.
 */
package app.loan.click;

import android.view.View;

import com.melnelia.belralor.ui.loan.LoanFuliActivity;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;

public final class FuliClickListener implements View.OnClickListener {
    public final int index;
    public final LoanFuliActivity activity;

    public FuliClickListener(LoanFuliActivity fuliActivity, int i) {
        this.index = i;
        this.activity = fuliActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.showAdWithId("fuli_click_ylj");
                this.activity.startPage(YangLaoJinActivity.class, "sss");
                return;
            case 1:
                this.activity.showAdWithId("fuli_click_shangye");
                this.activity.startPage(LoanShangYeActivity.class, "sss");
                return;
            // Negative indices and any index above 1 land here.
            default:
                this.activity.showAdWithId("fuli_click_gjj");
                this.activity.startPage(LoanGongjjActivity.class, "sss");
                return;
        }
    }
}
