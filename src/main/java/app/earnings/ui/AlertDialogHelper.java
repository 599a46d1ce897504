/*
 * Builds a small vertical dialog layout in code (an optional title, a message, then a
 * right-aligned row of two buttons) and wraps it in a ThemedDialog. For any type but 0 the view
 * fields stay null until initViews() runs, and build() calls it itself. Callers set texts and
 * listeners before build(). start() is separate from the dialog: it only posts an Action onto the
 * activity's UI thread.
 */
package app.earnings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import app.common.Action;

/**
 * A title/message dialog with a positive and a negative button. Type 0 builds its views at once;
 * other types build them in initViews()/setup(). Each button dismisses the dialog and then runs its
 * listener.
 */
public final class AlertDialogHelper {
    /**
     * initViews() reads resources from this, so it must be non-null before any build.
     */
    public Activity activity;
    public final int type;
    /**
     * Declared as Object, but initViews() stores TextViews and Buttons here, which build() and
     * bind() cast back.
     */
    public Object titleView;
    public Object messageView;
    public Object positiveButton;
    public Object negativeButton;
    /**
     * The same Button as negativeButton, not a third view.
     */
    public Object cancelButton;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public LinearLayout contentView;

    public AlertDialogHelper(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
        if (type == 0 && activity != null) {
            initViews();
        }
    }

    public final void initViews() {
        // This guard lets the constructor, setup() and every build() call initViews without
        // creating a second layout.
        if (this.contentView != null) {
            return;
        }
        LinearLayout layout = new LinearLayout(this.activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels and truncated: density 2.0 gives 32, and density 1.33 gives 21.
        int pad = (int) (16 * this.activity.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this.activity);
        title.setTextSize(18);
        // Stays hidden until build() finds text in it.
        title.setVisibility(View.GONE);
        TextView message = new TextView(this.activity);
        LinearLayout buttons = new LinearLayout(this.activity);
        buttons.setGravity(Gravity.END);
        Button negative = new Button(this.activity);
        Button positive = new Button(this.activity);
        // The negative button is added first, so with END gravity the positive button sits
        // rightmost.
        buttons.addView(negative);
        buttons.addView(positive);
        layout.addView(title);
        layout.addView(message);
        layout.addView(buttons);
        this.contentView = layout;
        this.titleView = title;
        this.messageView = message;
        this.positiveButton = positive;
        this.negativeButton = negative;
        this.cancelButton = negative;
    }

    public final void setup() {
        initViews();
    }

    /** Builds the dialog; a button without a listener only dismisses; a title shows once it has text. */
    public final Dialog build() {
        initViews();
        TextView title = (TextView) this.titleView;
        if (title.getText() != null && title.getText().length() > 0) {
            title.setVisibility(View.VISIBLE);
        }
        final ThemedDialog dialog = new ThemedDialog(this.activity, 0);
        dialog.setContentView(this.contentView);
        dialog.setCancelable(true);
        // The back key still cancels, but a touch outside the dialog does not.
        dialog.setCanceledOnTouchOutside(false);
        bind(dialog, (Button) this.positiveButton, this.positiveListener);
        bind(dialog, (Button) this.negativeButton, this.negativeListener);
        return dialog;
    }

    public final Dialog create() {
        return build();
    }

    public final Dialog createDialog() {
        return build();
    }

    private static void bind(final Dialog dialog, Button button, final View.OnClickListener listener) {
        if (button == null) {
            return;
        }
        // A button whose text was never set is hidden, though it still gets a click listener.
        if (button.getText() == null || button.getText().length() == 0) {
            button.setVisibility(View.GONE);
        }
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog does so after this one is gone.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /** Hands the action to this helper's activity (pay flow). */
    public final void start(Action action) throws IOException, NoSuchAlgorithmException, SignatureException, InvalidKeyException {
        // The activity is set on the action even when it is null, but the action is posted only
        // when an activity exists.
        action.activity = this.activity;
        if (this.activity != null) {
            this.activity.runOnUiThread(action);
        }
    }
}
