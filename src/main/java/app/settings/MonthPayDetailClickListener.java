/*
 * Handles clicks on the monthly-payment detail screen. Mode 0 opens AddMonthPayActivity for the
 * shown entry: it passes a Bundle under the extra key "bun" holding type 0, the entry's index and
 * the activity's enabled flag as m_bEdit, then plays a slide transition. Mode 1 and every other
 * mode copy the card number.
 */
package app.settings;

import com.melnelia.belralor.R;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.melnelia.belralor.ui.settings.AddMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayDetailActivity;

public final class MonthPayDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final MyMonthPayDetailActivity activity;

    public MonthPayDetailClickListener(MyMonthPayDetailActivity myMonthPayDetailActivity, int i) {
        this.mode = i;
        this.activity = myMonthPayDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                MyMonthPayDetailActivity myMonthPayDetailActivity = this.activity;
                Intent intent = new Intent(myMonthPayDetailActivity.activity, AddMonthPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("m_nType", 0);
                bundle.putInt("index", myMonthPayDetailActivity.index);
                bundle.putBoolean("m_bEdit", myMonthPayDetailActivity.enabled);
                intent.putExtra("bun", bundle);
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(myMonthPayDetailActivity.hostActivity, 0, intent, 67108864);
                } else {
                    PendingIntent.getActivity(myMonthPayDetailActivity.hostActivity, 0, intent, 1140850688);
                }
                // The page transition is applied right after startActivity so that it animates
                // this launch.
                myMonthPayDetailActivity.startActivity(intent);
                myMonthPayDetailActivity.activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                return;
            case 1:
                this.activity.copyCardNumber();
                return;
            // Any mode other than 0 and 1 also copies the card number.
            default:
                this.activity.copyCardNumber();
                return;
        }
    }
}
