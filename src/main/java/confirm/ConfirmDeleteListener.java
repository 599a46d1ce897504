package confirm;

import android.content.DialogInterface;
import app.passage.MonthPayStore;
import app.settings.MonthPayItemClickListener;
import bank.BankList;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;
import java.util.Vector;

/**
 * Positive button of the month-pay delete dialog (kind 1): removes the row's record from the
 * selected tab's list (0 loans, 1 cards), stores the lists and rebuilds the screen's list.
 */
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MonthPayItemClickListener source;

    public ConfirmDeleteListener(int kind, MonthPayItemClickListener source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyMonthPayActivity activity = this.source.holder.activity;
        BankList bankList = MonthPayStore.bankList;
        Vector list = activity.selectedTab == 0 ? bankList.loans : bankList.cards;
        list.remove(this.source.index);
        bankList.saveLists();
        activity.refreshList();
    }
}
