/*
 * Looks up the four text views of one detail row once, when the holder is created, so binding only
 * has to set their text.
 */
package app.belralor.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

public final class DetailRowHolder extends RecyclerView.ViewHolder {
   public final TextView rateView;
   public final TextView remarkView;
   public final TextView titleView;
   public final TextView valueView;

   public DetailRowHolder(View view) {
      super(view);
      // A lookup yields null if the inflated layout lacks that id, and the adapter's setText on it
      // would then throw.
      this.titleView = (TextView)view.findViewById(R.id.titleView);
      this.valueView = (TextView)view.findViewById(R.id.valueView);
      this.rateView = (TextView)view.findViewById(R.id.rateView);
      this.remarkView = (TextView)view.findViewById(R.id.remarkView);
   }
}
