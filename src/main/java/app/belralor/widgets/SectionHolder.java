/*
 * Holds the views of one section row: a content layout with the title, icon and nested list, plus
 * a placeholder frame. SectionAdapter toggles the two so that one is visible for each non-null
 * section.
 */
package app.belralor.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.R;

public final class SectionHolder extends RecyclerView.ViewHolder {
   public final LinearLayout contentLayout;
   public final ImageView iconView;
   public final RecyclerView recyclerView;
   public final FrameLayout placeholderLayout;
   public final TextView titleText;

   public SectionHolder(View view) {
      super(view);
      // The nested RecyclerView gets its layout manager and adapter only at bind time, not here.
      this.recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
      this.iconView = (ImageView)view.findViewById(R.id.iconView);
      this.titleText = (TextView)view.findViewById(R.id.titleText);
      this.contentLayout = (LinearLayout)view.findViewById(R.id.contentLayout);
      this.placeholderLayout = (FrameLayout)view.findViewById(R.id.placeholderLayout);
   }
}
