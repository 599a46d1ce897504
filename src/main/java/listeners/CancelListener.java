package listeners;

import android.content.DialogInterface;
import android.view.View;

import app.config.PensionCalcManager;

/**
 * Kind 2: the privacy prompt was cancelled (back key); runs the prompt's state action.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final PensionCalcManager prompt;

    public CancelListener(int kind, PensionCalcManager prompt) {
        this.kind = kind;
        this.prompt = prompt;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.kind == 2 && this.prompt.state != null) {
            ((View.OnClickListener) this.prompt.state).onClick(null);
        }
    }
}
