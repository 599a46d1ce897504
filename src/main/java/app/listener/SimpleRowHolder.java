/*
 * Caches the four text views of one simple result row when the row is created, so binding does not
 * search the view again.
 */
package app.listener;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

public final class SimpleRowHolder extends RecyclerView.ViewHolder
{
    public final TextView titleView;
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;

    public SimpleRowHolder(View view)
    {
        super(view);
        // These three ids also appear in DetailRowHolder, so both row layouts must define them.
        this.titleView = view.findViewById(R.id.item_simple_title);
        this.firstView = view.findViewById(R.id.item_simple_firset);
        this.secondView = view.findViewById(R.id.item_simple_second);
        this.thirdView = view.findViewById(R.id.item_simple_third);
    }
}
