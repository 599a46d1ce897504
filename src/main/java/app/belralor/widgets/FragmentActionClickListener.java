package app.belralor.widgets;

import android.view.View;

import com.melnelia.belralor.ui.belralor.BelraLorFragment;

import app.misc.DeviceInfoDelegate;

/**
 * Code 0 confirms the begin-date picker and then dismisses it, and any other code only dismisses
 * it. ref.target must be a BelraLorFragment, or the cast throws.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
   public final int action;
   public final DeviceInfoDelegate ref;

   public FragmentActionClickListener(DeviceInfoDelegate ref, int action) {
      this.action = action;
      this.ref = ref;
   }

   @Override
   public void onClick(View view) {
      switch(this.action) {
      case 0:
         ((BelraLorFragment)this.ref.target).beginDatePicker.confirm();
         ((BelraLorFragment)this.ref.target).beginDatePicker.dismiss();
         return;
      default:
         ((BelraLorFragment)this.ref.target).beginDatePicker.dismiss();
      }
   }
}
