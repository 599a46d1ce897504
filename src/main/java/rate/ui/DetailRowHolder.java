/*
 * Looks up the five TextViews of one schedule row once, when the row view is created, so
 * DetailAdapter can rebind them without searching the view tree again.
 */
package rate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailRowHolder extends RecyclerView.ViewHolder {
    public final TextView labelText;
    public final TextView amountText;
    public final TextView gainText;
    public final TextView differenceText;
    public final TextView totalText;

    public DetailRowHolder(View view) {
        super(view);
        this.labelText = view.findViewById(2131298872);
        this.amountText = view.findViewById(2131298870);
        this.gainText = view.findViewById(2131298869);
        this.differenceText = view.findViewById(2131298871);
        this.totalText = view.findViewById(2131298868);
    }
}
