/*
 * Routes clicks on a BelraLorCustomActivity by the action code fixed at construction. Code 0 turns
 * the page's knowLabels into a list and opens a ChoiceDialog, whose selection goes to a
 * BelraLorCustomTypeListener built from this listener. Codes 1 and 2 open BelraLorResultActivity,
 * and codes 3 and 4 open YangLaoJinCityActivity and LoanShangYeActivity. Every other value,
 * including 5 and negative numbers, reaches the default and opens LoanFuliActivity. Each code
 * except 0 and 2 first passes its own id to showAdWithId.
 */
package app.belralor.widgets;

import android.view.View;

import com.melnelia.belralor.ui.belralor.BelraLorCustomActivity;
import com.melnelia.belralor.ui.belralor.BelraLorCustomTypeListener;
import com.melnelia.belralor.ui.belralor.BelraLorResultActivity;
import com.melnelia.belralor.ui.loan.LoanFuliActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;

import app.ui.dialog.ChoiceDialog;

import java.util.ArrayList;

public final class CustomClickListener implements View.OnClickListener {
   public final int action;
   public final BelraLorCustomActivity activity;

   public CustomClickListener(BelraLorCustomActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      ArrayList labels;
      int i;
      BelraLorCustomActivity page;
      ChoiceDialog dialog;
      switch(this.action) {
      case 0:
         labels = new ArrayList();

         // A fresh list is built from the array on every click, so an empty knowLabels gives an
         // empty chooser and a null one throws.
         for(i = 0; i < this.activity.knowLabels.length; ++i) {
            labels.add(this.activity.knowLabels[i]);
         }

         // ChoiceDialog.owner is static, so it is overwritten here just before create and replaces
         // whatever owner an earlier chooser left.
         ChoiceDialog.owner = this.activity.activity;
         dialog = ChoiceDialog.create(labels, new BelraLorCustomTypeListener(this));
         dialog.show();
         return;
      case 1:
         page = this.activity;
         page.showAdWithId("rr_custom_click_detail");
         page.startPage(BelraLorResultActivity.class, "ss");
         return;
      // Same target as code 1, reached without the showAdWithId call.
      case 2:
         page = this.activity;
         page.startPage(BelraLorResultActivity.class, "ss");
         return;
      case 3:
         page = this.activity;
         page.showAdWithId("rr_custom_click_belralor");
         page.startPage(YangLaoJinCityActivity.class, "sss");
         return;
      case 4:
         page = this.activity;
         page.showAdWithId("rr_custom_click_shangye");
         page.startPage(LoanShangYeActivity.class, "sss");
         return;
      default:
         page = this.activity;
         page.showAdWithId("rr_custom_click_fuli");
         page.startPage(LoanFuliActivity.class, "sss");
      }
   }
}
