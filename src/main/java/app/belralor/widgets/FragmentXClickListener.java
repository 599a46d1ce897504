package app.belralor.widgets;

import android.view.View;

import com.melnelia.belralor.ui.belralor.BelraLorFragment;

import app.dispatch.ActionHolder;

/**
 * Works on the end-date picker the same way: code 0 confirms and dismisses, and other codes only
 * dismiss. ref.target must be a BelraLorFragment.
 */
public final class FragmentXClickListener implements View.OnClickListener {
   public final int action;
   public final ActionHolder ref;

   public FragmentXClickListener(ActionHolder ref, int action) {
      this.action = action;
      this.ref = ref;
   }

   @Override
   public void onClick(View view) {
      switch(this.action) {
      case 0:
         ((BelraLorFragment)this.ref.target).endDatePicker.confirm();
         ((BelraLorFragment)this.ref.target).endDatePicker.dismiss();
         return;
      default:
         ((BelraLorFragment)this.ref.target).endDatePicker.dismiss();
      }
   }
}
