/*
 * Finds the five TextViews of a total row once at inflation. TotalAdapter writes firstPayment into
 * provinceText and secondPayment into rateText.
 */
package rate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TotalRowHolder extends RecyclerView.ViewHolder {
    public final TextView labelText;
    public final TextView amountText;
    public final TextView provinceText;
    public final TextView rateText;
    public final TextView totalText;

    public TotalRowHolder(View view) {
        super(view);
        this.labelText = view.findViewById(2131298906);
        this.amountText = view.findViewById(2131298903);
        this.provinceText = view.findViewById(2131298904);
        this.rateText = view.findViewById(2131298905);
        this.totalText = view.findViewById(2131298902);
    }
}
