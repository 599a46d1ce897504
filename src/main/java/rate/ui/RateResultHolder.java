/*
 * Holds the five TextViews of one result row, found once when the row is inflated, so
 * RateResultAdapter can rebind them on scroll without new lookups.
 */
package rate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RateResultHolder extends RecyclerView.ViewHolder {
    public final TextView labelText;
    public final TextView amountText;
    public final TextView nationText;
    public final TextView gainText;
    public final TextView totalText;

    public RateResultHolder(View view) {
        super(view);
        this.labelText = view.findViewById(2131298901);
        this.amountText = view.findViewById(2131298896);
        this.nationText = view.findViewById(2131298894);
        this.gainText = view.findViewById(2131298895);
        this.totalText = view.findViewById(2131298893);
    }
}
