/*
 * Feeds a RecyclerView from a raw list of DetailRow items. It inflates one row_list_rate_detail
 * layout per holder and copies each row's title, value, rate and remark into its four text views.
 */
package app.belralor.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

import java.util.List;

import app.belralor.model.DetailRow;

public final class DetailRowAdapter extends RecyclerView.Adapter {
   public List items;

   @Override
   public int getItemCount() {
      // A null list counts as zero rows rather than throwing.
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
      // The cast holds because onCreateViewHolder only makes DetailRowHolder instances, and a null
      // element throws when its fields are read.
      DetailRowHolder row = (DetailRowHolder)holder;
      DetailRow data = (DetailRow)this.items.get(position);
      row.titleView.setText(data.title);
      row.valueView.setText(data.value);
      row.rateView.setText(data.rate);
      row.remarkView.setText(data.remark);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new DetailRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_rate_detail, parent, false));
   }
}
