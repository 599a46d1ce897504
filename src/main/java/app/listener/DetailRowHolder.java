/*
 * Looks up the six text views of one detail row once, when the row view is created, so each later
 * bind reuses them.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

public final class DetailRowHolder extends RecyclerView.ViewHolder
{
    public final TextView titleView;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextView fourthView;
    public final TextView fifthView;

    public DetailRowHolder(View view)
    {
        super(view);
        // The first three ids are also used by SimpleRowHolder, so both row layouts must define
        // them; findViewById gives null for an id the layout lacks.
        this.titleView = view.findViewById(R.id.item_simple_title);
        this.firstView = view.findViewById(R.id.item_simple_firset);
        this.secondView = view.findViewById(R.id.item_simple_second);
        this.thirdView = view.findViewById(R.id.item_lt_third);
        this.fourthView = view.findViewById(R.id.item_lt_fourth);
        this.fifthView = view.findViewById(R.id.item_lt_fifth);
    }
}
