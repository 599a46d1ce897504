/*
 * Lists RateSection items, each shown either as a titled block with its own nested list of
 * DetailRow entries or as a placeholder frame. The placeholder is used when the title is null or
 * empty and is filled by NativeAdLoader.showNativeAd. Binding switches the visibility of the two
 * layouts in a SectionHolder, so only one shows per row. The activity field supplies the context
 * for the nested layout managers and for the loader. One loader is created lazily and reused for
 * every placeholder row.
 */
package app.belralor.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;

import java.util.List;
import java.util.Vector;

import app.ads.NativeAdLoader;
import app.belralor.model.RateSection;

public final class SectionAdapter extends RecyclerView.Adapter {
   public Activity activity;
   public NativeAdLoader adLoader;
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
      SectionHolder section = (SectionHolder)holder;
      RateSection data = (RateSection)this.items.get(position);
      // A null element changes nothing, so the recycled holder keeps whatever an earlier bind left
      // in it.
      if (data != null) {
         String title = data.title;
         if (title != null && !title.isEmpty()) {
            section.placeholderLayout.setVisibility(View.GONE);
            section.contentLayout.setVisibility(View.VISIBLE);
            // A new layout manager and DetailRowAdapter are made on every bind, and the adapter
            // takes the section's rows Vector itself; a null Vector shows no rows.
            LinearLayoutManager manager = new LinearLayoutManager(this.activity);
            RecyclerView list = section.recyclerView;
            list.setLayoutManager(manager);
            Vector rows = data.rows;
            DetailRowAdapter adapter = new DetailRowAdapter();
            adapter.items = rows;
            list.setAdapter(adapter);
            section.titleText.setText(title);
            section.iconView.setBackgroundResource(data.iconRes);
         } else {
            // Sections without a title show a native ad instead
            section.placeholderLayout.setVisibility(View.VISIBLE);
            section.contentLayout.setVisibility(View.GONE);
            if (this.adLoader == null) {
               this.adLoader = new NativeAdLoader();
            }

            NativeAdLoader loader = this.adLoader;
            // The code is picked again each time a placeholder row is bound.
            String code = CommonConfigManager.pickCode13xx();
            loader.showNativeAd(this.activity, section.placeholderLayout, code);
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new SectionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_rate_section, parent, false));
   }
}
