/*
 * Handles taps on the add-credit screen. Codes 0 and 1 open ChoiceDialog pickers, and the choice
 * comes back through IndexSelectListener with code 19 or 20. Any other code shows the activity's
 * own dialog. The option lists are rebuilt on every tap from the shared MonthPayStore bank list
 * and the MonthPayData arrays. ChoiceDialog.context is static, so it is set just before each
 * picker is built.
 */
package app.settings;

import android.view.View;

import app.passage.MonthPayEntry;
import app.passage.MonthPayStore;

import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.settings.AddCreditActivity;

import bank.BankList;
import dialog.ChoiceDialog;
import app.listener.IndexSelectListener;

import java.util.ArrayList;
import java.util.Vector;

public final class AddCreditClickListener implements View.OnClickListener {
    public final int action;
    public final AddCreditActivity activity;

    public AddCreditClickListener(AddCreditActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ArrayList list = new ArrayList();
                ArrayList list1 = new ArrayList();
                // The size is read once before the loop. Each pass re-reads the vector and falls
                // back to an empty name if the vector has shrunk. This keeps list and list1 the
                // same length, index for index.
                int size = ((Vector) MonthPayStore.bankList.creditEntries).size();
                for (int i = 0; i < size; i++) {
                    BankList bankList = MonthPayStore.bankList;
                    Vector vector = (Vector) bankList.creditEntries;
                    list.add(i < vector.size() ? ((MonthPayEntry) vector.get(i)).name : "");
                    // list1 holds the options for bank i, at the same index as that bank's name in
                    // list.
                    list1.add(bankList.getOptions(i));
                }
                ChoiceDialog.context = this.activity.context;
                ChoiceDialog.linkedPicker(list, list1, new IndexSelectListener(this, 19)).show();
                return;
            case 1:
                ArrayList list2 = new ArrayList();
                // Only the first five remind options are offered. A shorter remindOptions array
                // would throw ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 5; i++) {
                    list2.add(MonthPayData.remindOptions[i]);
                }
                ChoiceDialog.context = this.activity.context;
                ChoiceDialog.picker(list2, new IndexSelectListener(this, 20)).show();
                return;
            // Any other action code shows the dialog the activity has already prepared.
            default:
                this.activity.dialog.show();
                return;
        }
    }
}
