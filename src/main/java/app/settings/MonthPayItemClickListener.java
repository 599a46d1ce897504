/*
 * Handles taps on one row of the list held by MonthPayAdapter, and the action code picks the
 * outcome. Code 0 opens the add screen, code 1 asks to confirm deletion through
 * ConfirmDeleteListener, and any other code opens the detail screen. The activity's selectedTab
 * chooses the month-pay or credit variant of each screen. The tab and row index travel to the new
 * screen in a Bundle stored under "bun".
 */
package app.settings;

import com.melnelia.belralor.R;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.melnelia.belralor.ui.settings.AddCreditActivity;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyCreditDetailActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayDetailActivity;

import confirm.ConfirmDeleteListener;

public final class MonthPayItemClickListener implements View.OnClickListener {
    public final int action;
    public final MonthPayAdapter holder;
    /**
     * Row position in the list, sent to the target screens as "index".
     */
    public final int index;

    public MonthPayItemClickListener(MonthPayAdapter holder, int index, int action) {
        this.action = action;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MonthPayAdapter manager = this.holder;
                MyMonthPayActivity activity = manager.activity;
                // Tab 0 goes to the month-pay screen; any other tab goes to the credit screen.
                Intent intent = new Intent(activity.activity, activity.selectedTab == 0 ? AddMonthPayActivity.class : AddCreditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("m_nType", manager.activity.selectedTab);
                bundle.putInt("index", this.index);
                // m_bEdit copies the list activity's isManaging state at the moment of the tap.
                bundle.putBoolean("m_bEdit", manager.activity.isManaging);
                intent.putExtra("bun", bundle);
                // On API 31 and later, flag 67108864 (FLAG_IMMUTABLE) is used, because from that
                // level a PendingIntent must state its mutability.
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(manager.activity.activity, 0, intent, 67108864);
                } else {
                    // 1140850688 is FLAG_IMMUTABLE combined with FLAG_ONE_SHOT.
                    PendingIntent.getActivity(manager.activity.activity, 0, intent, 1140850688);
                }
                manager.activity.startActivity(intent);
                // Slides the new screen in from the right. This call must follow startActivity to
                // apply to this launch.
                manager.activity.activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                return;
            case 1:
                // The cancel button has no listener and only closes the dialog. The positive
                // button passes this listener to ConfirmDeleteListener with code 1; holder and
                // index are public, so it can read them.
                new AlertDialog.Builder(this.holder.activity.activity).setTitle("确定删除吗?").setNegativeButton(2131820682, null).setPositiveButton(2131820680, new ConfirmDeleteListener(1, this)).create().show();
                return;
            // Other codes open the detail screen. Unlike the edit path, no m_bEdit flag is sent.
            default:
                MonthPayAdapter manager2 = this.holder;
                MyMonthPayActivity activity2 = manager2.activity;
                Intent intent2 = new Intent(activity2.activity, activity2.selectedTab == 0 ? MyMonthPayDetailActivity.class : MyCreditDetailActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("m_nType", manager2.activity.selectedTab);
                bundle2.putInt("index", this.index);
                intent2.putExtra("bun", bundle2);
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(manager2.activity.activity, 0, intent2, 67108864);
                } else {
                    PendingIntent.getActivity(manager2.activity.activity, 0, intent2, 1140850688);
                }
                manager2.activity.startActivity(intent2);
                manager2.activity.activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                return;
        }
    }
}
