/*
 * Collects the settings for one dialog in public fields, then builds, styles and shows it.
 * createDialog turns type into a window: a custom progress layout for types 1 and 14, a
 * ProgressDialog for 15, and for other types one of dialog or alertDialog must already be set. It
 * then applies the cancel, background, dim and gravity settings, and registers an overlay receiver
 * when the context is not an Activity. Last, it posts the show to the main thread.
 * showOnMainThread is the entry point for callers on any thread. Wherever both windows are set,
 * dialog is preferred over alertDialog, and the static ChoiceDialog.mainHandler is shared with
 * other code.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.misc.KeyListener;
import app.tasks.TaskRunnable;

import com.melnelia.belralor.R;

import request.AuthRequest;

import choice.ChoiceDialog;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import popup.DismissListener;
import popup.UiUtils;

import adparams.AdInfo;

import util.AdUtils;
import util.ErrorReporter;

public final class PopupDialog {
    public Context context;
    public int type;
    public CharSequence message;
    public int theme;
    public String title;
    public String content;
    public boolean dimBackground;

    public float dimAmount;
    public int gravity;
    public boolean fullScreen;
    public volatile AlertDialog alertDialog;

    public float dimValue;
    public final String positiveText;
    public final String negativeText;
    public CharSequence neutralText;
    public List items;
    public AdInfo helper;
    public boolean cancelable;
    public UiUtils receiver;
    public volatile Dialog dialog;
    public boolean canceledOnTouchOutside;
    public boolean fragmentMode;
    public boolean hasCustomView;
    public boolean useDefaultBackground;
    public List selectedItems;

    /**
     * Defaults are gravity 17, a fixed theme resource, cancelable but not closed by an outside
     * touch, and the default background. The three button texts are read from ErrorReporter's
     * static defaults at construction; positiveText and negativeText are final and keep those
     * values for the life of the instance.
     */
    public PopupDialog() {
        gravity = 17;
        theme = 2131099826;
        positiveText = ErrorReporter.defaultPositive;
        negativeText = ErrorReporter.defaultNegative;
        fragmentMode = false;
        cancelable = true;
        canceledOnTouchOutside = false;
        useDefaultBackground = true;
        neutralText = ErrorReporter.defaultNeutral;
    }

    /**
     * Builds the window for `type`, applies the shared window settings, then posts the show to the
     * main thread. Returns the dialog, or null when it is already showing.
     */
    public final Dialog createDialog() {
        // initDialog runs once before and once after helper is defaulted, so its second call sees
        // a helper: AdInfo(23) when none was set, or the existing one otherwise.
        AdUtils.initDialog(this);
        if (helper == null) {
            helper = new AdInfo(23);
        }
        AdUtils.initDialog(this);
        switch (type) {
            case 1:
                // The next lines dereference dialog, so for types 1 and 14 prepareDialog must
                // leave dialog non-null.
                AdUtils.prepareDialog(this);
                View view = View.inflate(context, R.layout.dialog_progress, null);
                ((TextView) view.findViewById(R.id.id_tv_loadingmsg)).setText(message);
                dialog.setContentView(view);
                break;
            case 14:
                AdUtils.prepareDialog(this);
                View view2 = View.inflate(context, R.layout.dialog_progress_std, null);
                // The animation is started only when the image has a drawable; a null drawable
                // just skips it.
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) view2.findViewById(R.id.id_iv_loadimg)).getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                ((TextView) view2.findViewById(R.id.id_tv_loadingmsg)).setText(message);
                dialog.setContentView(view2);
                break;
            case 15:
                // Type 15 replaces dialog with a spinner ProgressDialog that has an empty title
                // and the message text.
                ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("");
                progressDialog.setMessage(message);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(false);
                dialog = progressDialog;
                break;
        }

        // dialog wins when both are set. If both are null, getWindow below throws, so every path
        // must end with one of them set.
        Dialog dialog2 = this.dialog == null ? alertDialog : this.dialog;
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.addFlags(67108864);
        int i = gravity;
        // Only gravity values 80 and 81 get the extra window animation; the default 17 does not.
        if (i == 80 || i == 81) {
            dialogWindow.setWindowAnimations(2131886871);
        }
        if (alertDialog != null) {
            alertDialog.setCancelable(cancelable);
            alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        } else if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        // A Dialog keeps one dismiss listener, so this replaces any set in the type branches.
        dialog2.setOnDismissListener(new DismissListener(dialog2, this));
        // Types 11, 12, 13 and 15 keep their window background untouched. Type 14 always gets a
        // transparent one, and the rest follow useDefaultBackground: true gives
        // R.drawable.shape_dialog, false gives a transparent ColorDrawable.
        int i2 = type;
        if (i2 != 13 && i2 != 12 && i2 != 11 && i2 != 15) {
            if (alertDialog != null) {
                if (useDefaultBackground) {
                    alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
                } else {
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }
            } else if (type == 14) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            } else if (useDefaultBackground) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_dialog);
            } else {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // When dimBackground is true the dim amount is set to 0.0, so the area behind is not
        // darkened; type 14 forces this even if the caller left it false.
        if (type == 14) {
            dimBackground = true;
        }
        if (alertDialog != null) {
            if (dimBackground) {
                alertDialog.getWindow().setDimAmount(0.0f);
            }
        } else if (dimBackground) {
            dialog.getWindow().setDimAmount(0.0f);
        }
        dialog2 = this.dialog == null ? alertDialog : this.dialog;
        Window dialogWindowSec = dialog2.getWindow();
        dialogWindowSec.setGravity(gravity);
        // Without an Activity the dialog is shown as an overlay window and
        // closes itself when the system dialogs are dismissed
        if (!(context instanceof Activity)) {
            dialogWindowSec.setType(2005);
            WindowManager.LayoutParams attributes = dialogWindowSec.getAttributes();
            // When getAttributes returns null, a WRAP_CONTENT by WRAP_CONTENT params object is
            // made before format, flags and dim are set on it.
            if (attributes == null) {
                int wWrap = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes = new WindowManager.LayoutParams(wWrap, wWrap);
            }
            attributes.format = 1;
            attributes.flags = 272891904;
            attributes.dimAmount = 0.2f;
            dialogWindowSec.setAttributes(attributes);
            View decor = dialogWindowSec.getDecorView();
            decor.setOnKeyListener(new KeyListener(1, this));
            IntentFilter filter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            // The receiver is kept in the receiver field, the only reference to it that this class
            // holds.
            UiUtils receiver = new UiUtils(this, dialogWindowSec);
            this.receiver = receiver;
            context.registerReceiver(receiver, filter);
            // This 0.2 dim comes after the zero dim set above, so in the overlay path the
            // background is dimmed by 0.2 even when dimBackground is true.
            dialogWindowSec.setDimAmount(0.2f);
        }
        // The show is posted to the main thread. The dialog is returned before it is actually
        // visible.
        if (dialog != null && !dialog.isShowing()) {
            // A window already showing is not posted again, and alertDialog is tried only when
            // dialog is null or already showing.
            Dialog targetDialog = dialog;
            // mainHandler is a static on ChoiceDialog, created on first use and bound to the main
            // Looper, so later posts here and in showOnMainThread go through that same Handler.
            if (ChoiceDialog.mainHandler == null) {
                ChoiceDialog.mainHandler = new Handler(Looper.getMainLooper());
            }
            ChoiceDialog.mainHandler.post(new TaskRunnable(11, targetDialog, this));
            return dialog;
        } else if (alertDialog != null && !alertDialog.isShowing()) {
            Dialog targetDialog2 = alertDialog;
            if (ChoiceDialog.mainHandler == null) {
                ChoiceDialog.mainHandler = new Handler(Looper.getMainLooper());
            }
            ChoiceDialog.mainHandler.post(new TaskRunnable(11, targetDialog2, this));
            return alertDialog;
        }
        return null;
    }

    // Builds the dialog on the main thread; other threads post the work there and wait for it
    public final void showOnMainThread() {
        // Threads are compared by id. On the main thread createDialog runs at once and the Dialog
        // it returns is dropped.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            createDialog();
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-slot array gives the posted AuthRequest a place for a Dialog, and the latch with
        // count 1 is what lets this thread continue.
        Dialog[] dialogs = new Dialog[1];
        if (ChoiceDialog.mainHandler == null) {
            ChoiceDialog.mainHandler = new Handler(Looper.getMainLooper());
        }
        ChoiceDialog.mainHandler.post(new AuthRequest(this, dialogs, countDownLatch, 5));
        try {
            // await has no timeout, so the caller stays blocked until the posted task counts the
            // latch down.
            countDownLatch.await();
        } catch (InterruptedException e) {
            // On interrupt the flag is set again so the caller can still see it, and the method
            // returns without waiting further.
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
}
