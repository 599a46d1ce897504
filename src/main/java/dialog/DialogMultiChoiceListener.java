/*
 * Multi-choice click listener whose onClick ignores every toggle, doing nothing with the index or
 * the checked state.
 */
package dialog;

import android.content.DialogInterface;

public final class DialogMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean z) {
    }
}
