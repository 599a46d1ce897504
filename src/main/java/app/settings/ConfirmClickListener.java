/*
 * Handles the confirm button of the system settings dialogs. Mode 0 signs the user out: it ends
 * the session, clears the VIP fields on the shared PayHandler and refreshes both settings lists on
 * the activity. Any other mode first empties the stored loan and card lists and the collection
 * store, writes them back, and then runs the same sign-out steps. All state touched here lives in
 * static holders (MonthPayStore, CollectStoreHolder, DebugState, UserSession), so the reset is
 * seen app-wide.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;

import bank.BankList;
import app.passage.CollectStore;
import app.passage.CollectStoreHolder;
import app.passage.MonthPayStore;
import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;
import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;

import java.util.Vector;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final SystemSettingActivity activity;

    public ConfirmClickListener(SystemSettingActivity systemSettingActivity, int i) {
        this.mode = i;
        this.activity = systemSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final SystemSettingActivity systemSettingActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Logout runs before the VIP fields are reset and before the lists are rebuilt, so
                // the repopulated menus reflect a signed-out, non-VIP user.
                UserSession.current.logout(true);
                PayHandler payHandler = DebugState.state;
                payHandler.hasTimedVip = false;
                payHandler.isForeverVip = false;
                payHandler.productName = "";
                payHandler.vipExpireDate = "";
                systemSettingActivity.populateFirstList();
                systemSettingActivity.populateSecondList();
                systemSettingActivity.baseActivity.runOnUiThread(new com.blankj.utilcode.util.a_2(3));
                return;
            default:
                BankList bankList = MonthPayStore.bankList;
                // BankList gets the activity as its context before its lists are cleared, saved
                // and reloaded.
                bankList.activity = systemSettingActivity.activity;
                ((Vector) bankList.loans).clear();
                ((Vector) bankList.cards).clear();
                bankList.saveLists();
                bankList.reloadLists();
                SystemSettingActivity collectActivity = systemSettingActivity.activity;
                CollectStore collectStore = CollectStoreHolder.store;
                collectStore.context = collectActivity;
                Vector values = CollectStore.values;
                // Both lists are cleared and only count = 0 is written. Earlier valN/nameN keys
                // stay in the file, so count decides how many are read.
                values.clear();
                Vector names = CollectStore.names;
                names.clear();
                // Falls back to the application context when no activity was set, so the editor
                // below has a context to open the preferences file from.
                if (collectStore.context == null) {
                    collectStore.context = MainApplication.getContext();
                }
                // Persist the (now empty) collection list
                SharedPreferences.Editor editor = collectStore.context.getSharedPreferences("MyCollect", 0).edit();
                int size = values.size();
                editor.putInt("count", size);
                // With both lists just cleared, size is 0 here, so this loop writes no entries and
                // only the count key changes.
                for (int i = 0; i < size; i++) {
                    editor.putString(String.format("val%d", Integer.valueOf(i)), (String) values.get(i));
                    editor.putString(String.format("name%d", Integer.valueOf(i)), (String) names.get(i));
                }
                // commit writes synchronously, so the file is updated before the sign-out below
                // begins.
                editor.commit();
                UserSession.current.logout(true);
                PayHandler resetHandler = DebugState.state;
                resetHandler.hasTimedVip = false;
                resetHandler.isForeverVip = false;
                resetHandler.productName = "";
                resetHandler.vipExpireDate = "";
                systemSettingActivity.populateFirstList();
                systemSettingActivity.populateSecondList();
                systemSettingActivity.baseActivity.runOnUiThread(new com.blankj.utilcode.util.a_2(3));
                return;
        }
    }
}
