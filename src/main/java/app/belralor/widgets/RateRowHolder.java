/*
 * Caches the five text views of one rate row at creation, so binding in RateRowAdapter only sets
 * their text and size.
 */
package app.belralor.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

public final class RateRowHolder extends RecyclerView.ViewHolder {
   public final TextView fourthValue;
   public final TextView nameText;
   public final TextView secondValue;
   public final TextView thirdValue;
   public final TextView firstValue;

   public RateRowHolder(View view) {
      super(view);

      // RateRowAdapter fills firstValue to fourthValue with payment, interest, principal and
      // balance, in that order.
      this.nameText = (TextView)view.findViewById(R.id.nameText);
      this.firstValue = (TextView)view.findViewById(R.id.firstValue);
      this.secondValue = (TextView)view.findViewById(R.id.secondValue);
      this.thirdValue = (TextView)view.findViewById(R.id.thirdValue);
      this.fourthValue = (TextView)view.findViewById(R.id.fourthValue);
   }
}
