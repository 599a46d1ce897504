/*
 * Handles taps on the add-monthly-payment screen, and the action code picks the dialog. Codes 0 to
 * 3 build option lists from MonthPayStore and MonthPayData, then open a ChoiceDialog picker whose
 * choice returns through IndexSelectListener with codes 21 to 24. Any other code shows the
 * activity's time picker. ChoiceDialog.context is static, so it is set to this activity just
 * before each picker is built; otherwise a dialog could attach to a stale context.
 */
package app.settings;

import android.view.View;

import app.passage.MonthPayEntry;
import app.passage.MonthPayStore;

import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;

import bank.BankList;
import dialog.ChoiceDialog;
import app.listener.IndexSelectListener;

import java.util.ArrayList;
import java.util.Vector;

public final class AddMonthPayClickListener implements View.OnClickListener {
    public final int action;
    public final AddMonthPayActivity activity;

    public AddMonthPayClickListener(AddMonthPayActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ArrayList list = new ArrayList();
                ArrayList list1 = new ArrayList();
                // The loop walks monthPayEntries with its size fixed up front. If the vector
                // shrinks, the missing name becomes an empty string, so names and getOptions
                // results stay paired by index.
                int size = ((Vector) MonthPayStore.bankList.monthPayEntries).size();
                for (int i = 0; i < size; i++) {
                    BankList bankList = MonthPayStore.bankList;
                    Vector vector = (Vector) bankList.monthPayEntries;
                    list.add(i < vector.size() ? ((MonthPayEntry) vector.get(i)).name : "");
                    list1.add(bankList.getOptions(i));
                }
                ChoiceDialog.context = this.activity;
                ChoiceDialog.linkedPicker(list, list1, new IndexSelectListener(this, 21)).show();
                return;
            case 1:
                ArrayList list2 = new ArrayList();
                // Two type options. typeOptions must hold at least two entries, or this throws.
                for (int i = 0; i < 2; i++) {
                    list2.add(MonthPayData.typeOptions[i]);
                }
                ChoiceDialog.context = this.activity;
                ChoiceDialog.picker(list2, new IndexSelectListener(this, 22)).show();
                return;
            case 2:
                ArrayList list3 = new ArrayList();
                // Copies the first 31 entries of dayOptions into the picker. A shorter array
                // throws ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 31; i++) {
                    list3.add(MonthPayData.dayOptions[i]);
                }
                ChoiceDialog.context = this.activity;
                ChoiceDialog.picker(list3, new IndexSelectListener(this, 23)).show();
                return;
            case 3:
                ArrayList list4 = new ArrayList();
                // Five remind options, with the same length rule as above.
                for (int i = 0; i < 5; i++) {
                    list4.add(MonthPayData.remindOptions[i]);
                }
                ChoiceDialog.context = this.activity;
                ChoiceDialog.picker(list4, new IndexSelectListener(this, 24)).show();
                return;
            // Any other code shows the activity's timePicker. MonthPayDialogClickListener confirms
            // or dismisses this same picker.
            default:
                this.activity.timePicker.show();
                return;
        }
    }
}
