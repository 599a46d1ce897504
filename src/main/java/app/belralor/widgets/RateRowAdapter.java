/*
 * Fills the rows of a RecyclerView from Record items, inflating one row_list_pension_rate layout
 * per holder. It writes the period and four amounts as one-decimal text into the five views of a
 * RateRowHolder.
 */
package app.belralor.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

import java.util.List;

import common.Record;

/**
 * Binds Record items. A null list counts as zero rows, but every element must be a non-null
 * Record or binding throws.
 */
public final class RateRowAdapter extends RecyclerView.Adapter {
   public List items;

   @Override
   public int getItemCount() {
      List list = this.items;
      int count;
      if (list == null) {
         count = 0;
      } else {
         count = list.size();
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      RateRowHolder row = (RateRowHolder)holder;
      Record record = (Record)this.items.get(position);
      row.nameText.setText(record.period);
      // String.format without a locale uses the device default, so the separator may be a comma;
      // with a dot, 1234.56 becomes 1234.6.
      String text = String.format("%.1f", record.payment);
      TextView view = row.firstValue;
      view.setText(text);
      // Large amounts use a smaller font so they fit
      if (record.payment >= 1000000.0) {
         // Unit 2 is TypedValue.COMPLEX_UNIT_SP, and the threshold is inclusive: 1000000.0 gets
         // 12sp while 999999.9 gets 13sp.
         view.setTextSize(2, 12.0F);
      } else {
         // Both branches set the size because holders are recycled, so a 12sp left by a large row
         // must be reset for a small one.
         view.setTextSize(2, 13.0F);
      }

      text = String.format("%.1f", record.interest);
      view = row.secondValue;
      view.setText(text);
      if (record.interest >= 1000000.0) {
         view.setTextSize(2, 12.0F);
      } else {
         view.setTextSize(2, 13.0F);
      }

      text = String.format("%.1f", record.principal);
      view = row.thirdValue;
      view.setText(text);
      if (record.principal >= 1000000.0) {
         view.setTextSize(2, 12.0F);
      } else {
         view.setTextSize(2, 13.0F);
      }

      // The total row has no value in the last column
      if ("总计".equals(record.period)) {
         // equals is called on the literal, so a null period falls to the else branch instead of
         // throwing.
         row.fourthValue.setText("--");
      } else {
         row.fourthValue.setText(String.format("%.1f", record.balance));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new RateRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_pension_rate, parent, false));
   }
}
