/*
 * Handles taps on the about screen. The action code given at construction picks what a tap does,
 * so one class can serve several views.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.ui.settings.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 builds an ACTION_VIEW intent for a fixed web address and starts it from the
            // activity's base activity, so the system chooses which app opens it.
            case 0:
                Activity activity = this.activity.baseActivity;
                Intent intent = new Intent();
                intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                intent.setAction("android.intent.action.VIEW");
                activity.startActivity(intent);
                return;
            // Any other action code returns to MainActivity through startPage, with an empty
            // extra.
            default:
                this.activity.startPage(MainActivity.class, "");
                return;
        }
    }
}
