package app.dispatch;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.AdviseActivity;

/**
 * Numbered deferred tasks. 15: two seconds after MainActivity starts, offers the upgrade notice
 * (shown only when config 1042 is newer). 21: refreshes the advise page blocks on the UI thread.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                MainActivity activity = (MainActivity) this.target;
                if (!activity.isFinishing()) {
                    BaseActivity.showPromptDialog(activity);
                }
                return;
            }
            case 21: {
                final AdviseActivity activity = (AdviseActivity) this.target;
                activity.runOnUiThread(() -> AdviseActivity.updateBlocks(activity));
                return;
            }
            default:
                return;
        }
    }
}
