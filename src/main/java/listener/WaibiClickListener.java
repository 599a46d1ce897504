/*
 * Handles clicks on the foreign-currency deposit screen by an action code fixed per listener.
 * Actions 0 to 2 show an ad under an id and then start another calculator page. Actions 3 and 4
 * open the activity's date pickers. The term and currency choices open a ChoiceDialog whose pick
 * goes to CKSelectListener, with selector 1 for term and 2 for currency.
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
 * Clicks of CKWaibiActivity: 0 fixed deposit (定期), 1 commercial loan, 2 demand deposit (活期),
 * 3/4 begin/end date pickers, 5 term picker, 6 currency picker.
 */
public final class WaibiClickListener implements View.OnClickListener {
    public final CKWaibiActivity activity;
    public final int action;

    public WaibiClickListener(CKWaibiActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        CKWaibiActivity a = this.activity;
        // Any code other than 0 to 5 reaches default, so both 6 and an unknown value open the
        // currency picker.
        switch (action) {
            case 0:
                a.showAdWithId("waibi_click_dingqi");
                a.startPage(CKDingQiActivity.class, "sss");
                break;
            case 1:
                a.showAdWithId("waibi_click_shangye");
                a.startPage(LoanShangYeActivity.class, "sss");
                break;
            case 2:
                a.showAdWithId("waibi_click_huoqi");
                a.startPage(CKHuoQiActivity.class, "sss");
                break;
            case 3:
                a.beginPicker.show();
                break;
            case 4:
                a.endPicker.show();
                break;
            case 5:
                // ChoiceDialog.activity is set to this screen before each dialog is created.
                ChoiceDialog.activity = a;
                // termLabels is copied into a new ArrayList. Selector 1 marks the choice as the
                // term.
                ChoiceDialog.create(new ArrayList<>(Arrays.asList(a.termLabels)), new CKSelectListener(a, 1)).show();
                break;
            default:
                ChoiceDialog.activity = a;
                // Selector 2 marks the choice as the currency, chosen from currencyNames.
                ChoiceDialog.create(new ArrayList<>(Arrays.asList(a.currencyNames)), new CKSelectListener(a, 2)).show();
                break;
        }
    }
}
