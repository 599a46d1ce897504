/*
 * Handles clicks on the demand-deposit screen, with the action code fixed when each listener is
 * created and the activity shared by all of them. Navigation actions show an ad under an id and
 * then start the target page. The date actions open the activity's own pickers. Action 4 opens a
 * ChoiceDialog over customTypes and passes the pick to CKSelectListener.
 */
package listener;

import android.view.View;

import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.ck.CKHuoQiActivity;
import com.melnelia.belralor.ui.ck.CKSelectListener;
import com.melnelia.belralor.ui.ck.CKWaibiActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import dialog.ChoiceDialog;

/**
 * Clicks of CKHuoQiActivity: 0 commercial loan, 1 foreign-currency deposit, 2/3 begin/end date
 * pickers, 4 deposit-type picker, 5 fixed deposit (定期).
 */
public final class HuoQiClickListener implements View.OnClickListener {
    public final CKHuoQiActivity activity;
    public final int action;

    public HuoQiClickListener(CKHuoQiActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        CKHuoQiActivity a = this.activity;
        // Any code other than 0 to 4 reaches default, so both 5 and an unknown value open the
        // fixed-deposit page.
        switch (action) {
            case 0:
                a.showAdWithId("huoqi_click_shangye");
                a.startPage(LoanShangYeActivity.class, "sss");
                break;
            case 1:
                a.showAdWithId("huoqi_click_waibi");
                a.startPage(CKWaibiActivity.class, "sss");
                break;
            case 2:
                a.beginPicker.show();
                break;
            case 3:
                a.endPicker.show();
                break;
            case 4:
                // The static ChoiceDialog.activity is pointed at this screen before the dialog is
                // created.
                ChoiceDialog.activity = a;
                // customTypes is copied into a fresh ArrayList for the dialog. Selector 0 is the
                // value WaibiClickListener does not use; it passes 1 and 2.
                ChoiceDialog.create(new ArrayList<>(Arrays.asList(a.customTypes)), new CKSelectListener(a, 0)).show();
                break;
            default:
                a.showAdWithId("huoqi_click_dingqi");
                a.startPage(CKDingQiActivity.class, "sss");
                break;
        }
    }
}
