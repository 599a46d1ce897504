/*
 * Handles every click on the LoanActivity screen through one listener class, whose
 * constructor-fixed index picks one of nineteen branches: cases 0 to 17 plus the default. A branch
 * either opens a ChoiceDialog filled from one of the activity's item arrays, calls showResult, or
 * shows an ad and starts another page. Each picker gives its ActionListener a distinct code from
 * 10 to 21, so the selection can be routed back to the field that opened it. The rate pickers
 * format their entries with rates read from ConfigHolder.AppConfigHelper.
 */
package app.loan.click;

import android.view.View;

import appdata.ConfigHolder;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.ck.CKActivity;
import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.loan.LoanActivity;
import com.melnelia.belralor.ui.loan.LoanFuliActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;

import dialog.ChoiceDialog;

import action.ActionListener;

import java.util.ArrayList;

public final class LoanClickListener implements View.OnClickListener {
    public final int index;
    public final LoanActivity activity;

    public LoanClickListener(LoanActivity loanActivity, int i) {
        this.index = i;
        this.activity = loanActivity;
    }

    @Override
    public final void onClick(View view) {
        // Negative indices fall to the default branch as well as those above 17.
        switch (this.index) {
            case 0:
                // This methodItems picker and the typeItems picker at index 12 use hostContext as
                // owner; every other picker uses pickerContext.
                ArrayList arrayList = new ArrayList();
                for (String add : this.activity.methodItems) {
                    arrayList.add(add);
                }
                ChoiceDialog.owner = this.activity.hostContext;
                ChoiceDialog.create(arrayList, new ActionListener(this, 10)).show();
                return;
            // Indices 1, 7 and 14 call showResult with no ad; index 13 does the same after showing
            // an ad.
            case 1:
                this.activity.showResult();
                return;
            case 2:
                // yearItems feed three pickers: index 2 answers with code 11, index 15 with 18 and
                // index 16 with 19.
                ArrayList arrayList2 = new ArrayList();
                for (String add2 : this.activity.yearItems) {
                    arrayList2.add(add2);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList2, new ActionListener(this, 11)).show();
                return;
            case 3:
                ArrayList arrayList3 = new ArrayList();
                // ratioItems feed indices 3, 8 and 17, which answer with codes 12, 16 and 20.
                for (String add3 : this.activity.ratioItems) {
                    arrayList3.add(add3);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList3, new ActionListener(this, 12)).show();
                return;
            case 4:
                ArrayList arrayList4 = new ArrayList();
                // amountItems feed indices 4 and 5, which differ only in their codes, 13 and 14.
                for (String add4 : this.activity.amountItems) {
                    arrayList4.add(add4);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList4, new ActionListener(this, 13)).show();
                return;
            case 5:
                ArrayList arrayList5 = new ArrayList();
                for (String add5 : this.activity.amountItems) {
                    arrayList5.add(add5);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList5, new ActionListener(this, 14)).show();
                return;
            case 6:
                // The list is rebuilt and the rates reread on every click, so a change in
                // configured rates shows the next time the picker opens.
                ArrayList arrayList6 = new ArrayList();
                // loanType 1 lists gjjRateItems, and 0 lists rateItems. Any other
                // mode opens the dialog with an empty list.
                if (this.activity.loanType == 1) {
                    // Every gjjRateItems entry but the last is a pattern filled with the same fund
                    // rate, and the last is copied as is. With three entries, positions 0 and 1
                    // are formatted and position 2 is copied.
                    for (int i = 0; i < this.activity.gjjRateItems.length; i++) {
                        if (i != this.activity.gjjRateItems.length - 1) {
                            LoanActivity loanActivity = this.activity;
                            String str = loanActivity.gjjRateItems[i];
                            String channel = CommonConfigManager.channel;
                            // For an entry "%.2f%%" and a fund rate of 3.25, the choice reads
                            // 3.25%. A specifier that does not accept a Float makes String.format
                            // throw IllegalFormatConversionException.
                            arrayList6.add(String.format(str, new Object[]{Float.valueOf(ConfigHolder.AppConfigHelper.getGjjRate())}));
                        } else {
                            arrayList6.add(this.activity.gjjRateItems[i]);
                        }
                    }
                } else if (this.activity.loanType == 0) {
                    // Each rate comes from getRate with the entry's own position, so entry 0 uses
                    // getRate(0) and entry 1 uses getRate(1). The unformatted last entry never
                    // calls getRate, and a one-entry array is copied with no formatting at all.
                    for (int i2 = 0; i2 < this.activity.rateItems.length; i2++) {
                        if (i2 != this.activity.rateItems.length - 1) {
                            LoanActivity loanActivity = this.activity;
                            String str2 = loanActivity.rateItems[i2];
                            String channel = CommonConfigManager.channel;
                            arrayList6.add(String.format(str2, new Object[]{Float.valueOf(ConfigHolder.AppConfigHelper.getRate(i2))}));
                        } else {
                            arrayList6.add(this.activity.rateItems[i2]);
                        }
                    }
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList6, new ActionListener(this, 15)).show();
                return;
            case 7:
                this.activity.showResult();
                return;
            case 8:
                ArrayList arrayList7 = new ArrayList();
                for (String add6 : this.activity.ratioItems) {
                    arrayList7.add(add6);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList7, new ActionListener(this, 16)).show();
                return;
            case 9:
                // The page is chosen at click time: useYangLaoJinPage true opens
                // YangLaoJinActivity, false opens YangLaoJinCityActivity.
                this.activity.showAdWithId("loan_click_ylj");
                LoanActivity yljHost = this.activity;
                String channel2 = CommonConfigManager.channel;
                yljHost.startPage(ConfigHolder.AppConfigHelper.useYangLaoJinPage() ? YangLaoJinActivity.class : YangLaoJinCityActivity.class, "sss");
                return;
            case 10:
                // Same pattern as index 9, with useCKPage choosing between CKActivity and
                // CKDingQiActivity.
                LoanActivity ckHost = this.activity;
                ckHost.showAdWithId("loan_click_ck");
                String channel3 = CommonConfigManager.channel;
                ckHost.startPage(ConfigHolder.AppConfigHelper.useCKPage() ? CKActivity.class : CKDingQiActivity.class, "sss");
                return;
            case 11:
                this.activity.showAdWithId("loan_click_fuli");
                this.activity.startPage(LoanFuliActivity.class, "sss");
                return;
            case 12:
                ArrayList arrayList8 = new ArrayList();
                // Lists typeItems and answers under code 17.
                for (String add7 : this.activity.typeItems) {
                    arrayList8.add(add7);
                }
                ChoiceDialog.owner = this.activity.hostContext;
                ChoiceDialog.create(arrayList8, new ActionListener(this, 17)).show();
                return;
            case 13:
                this.activity.showAdWithId("loan_click_detail");
                this.activity.showResult();
                return;
            case 14:
                this.activity.showResult();
                return;
            case 15:
                ArrayList arrayList9 = new ArrayList();
                for (String add8 : this.activity.yearItems) {
                    arrayList9.add(add8);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList9, new ActionListener(this, 18)).show();
                return;
            case 16:
                ArrayList arrayList10 = new ArrayList();
                for (String add9 : this.activity.yearItems) {
                    arrayList10.add(add9);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList10, new ActionListener(this, 19)).show();
                return;
            case 17:
                ArrayList arrayList11 = new ArrayList();
                for (String add10 : this.activity.ratioItems) {
                    arrayList11.add(add10);
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList11, new ActionListener(this, 20)).show();
                return;
            // Any index above 17 lands here and lists rateItems exactly like loanType 0 in index
            // 6, but answers with code 21.
            default:
                ArrayList arrayList12 = new ArrayList();
                for (int i3 = 0; i3 < this.activity.rateItems.length; i3++) {
                    if (i3 != this.activity.rateItems.length - 1) {
                        LoanActivity loanActivity = this.activity;
                        String str3 = loanActivity.rateItems[i3];
                        String channel = CommonConfigManager.channel;
                        arrayList12.add(String.format(str3, new Object[]{Float.valueOf(ConfigHolder.AppConfigHelper.getRate(i3))}));
                    } else {
                        arrayList12.add(this.activity.rateItems[i3]);
                    }
                }
                ChoiceDialog.owner = this.activity.pickerContext;
                ChoiceDialog.create(arrayList12, new ActionListener(this, 21)).show();
                return;
        }
    }
}
