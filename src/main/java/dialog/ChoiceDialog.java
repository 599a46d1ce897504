package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;

import java.util.List;

import picker.Callback;

/**
 * The list chooser, and the global state of the dialogs: activity is the activity they are shown
 * on (set by MainActivity and the pay flow). Callers name the chooser's owner activity owner,
 * context, host, current or selectedIndex (one field under several names) or activity; create
 * takes the first one set. The other packages' ChoiceDialog classes are aliases of this one.
 */
public class ChoiceDialog {
    public static Activity activity;
    public static Activity owner;
    public static Activity context;
    public static Activity host;
    public static Activity current;
    public static Activity selectedIndex;
    /** Main-thread handler the popups post their show to. */
    public static Handler mainHandler;

    public final List items;
    public final List subItems;
    public final Callback callback;

    protected ChoiceDialog(List items, List subItems, Callback callback) {
        this.items = items;
        this.subItems = subItems;
        this.callback = callback;
    }

    /** A chooser over items; the chosen position goes to callback.onItemSelected. */
    public static ChoiceDialog create(List items, Callback callback) {
        return new ChoiceDialog(items, null, callback);
    }

    public static ChoiceDialog build(List items, Callback callback) {
        return create(items, callback);
    }

    public static ChoiceDialog picker(List items, Callback callback) {
        return create(items, callback);
    }

    /** A chooser over items whose rows carry the subItems options; the callback gets the row. */
    public static ChoiceDialog linkedPicker(List items, List subItems, Callback callback) {
        return new ChoiceDialog(items, subItems, callback);
    }

    /**
     * The owner activity set for this chooser. The per-pick names are cleared here, as the one
     * field is cleared after a pick, so a name left set cannot point a later chooser at an old
     * screen.
     */
    private static Activity takeOwner() {
        Activity a = owner != null ? owner : context != null ? context : host != null ? host
                : current != null ? current : selectedIndex != null ? selectedIndex : activity;
        owner = null;
        context = null;
        host = null;
        current = null;
        selectedIndex = null;
        return a;
    }

    public Dialog show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        final Callback cb = this.callback;
        AlertDialog dialog = new AlertDialog.Builder(takeOwner())
                .setItems(labels, (d, which) -> cb.onItemSelected(which))
                .create();
        dialog.show();
        return dialog;
    }
}
