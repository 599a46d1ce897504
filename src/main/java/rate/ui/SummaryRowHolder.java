/*
 * Caches the four TextViews of a summary row at inflation, so SummaryAdapter can fill them on each
 * bind without new lookups.
 */
package rate.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SummaryRowHolder extends RecyclerView.ViewHolder {
    public final TextView labelText;
    /**
     * In SummaryAdapter, nationSumText receives startIndex and provinceSumText receives endIndex.
     */
    public final TextView nationSumText;
    public final TextView provinceSumText;
    public final TextView totalText;

    public SummaryRowHolder(View view) {
        super(view);
        this.labelText = view.findViewById(2131298900);
        this.nationSumText = view.findViewById(2131298898);
        this.provinceSumText = view.findViewById(2131298899);
        this.totalText = view.findViewById(2131298897);
    }
}
