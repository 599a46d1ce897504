/*
 * Routes clicks on a BelraLorDecActivity by the action code given at construction. Codes 0 and 1
 * open BelraLorResultActivity, 2 opens YangLaoJinCityActivity, 3 opens LoanShangYeActivity, and
 * any other value opens CKDingQiActivity. Codes 0, 2 and 3 call showAdWithId with their own id
 * before starting the page, while code 1 and the default start it directly.
 */
package app.belralor.widgets;

import android.view.View;

import com.melnelia.belralor.ui.ck.CKDingQiActivity;
import com.melnelia.belralor.ui.belralor.BelraLorDecActivity;
import com.melnelia.belralor.ui.belralor.BelraLorResultActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;

public final class DecClickListener implements View.OnClickListener {
   public final int action;
   public final BelraLorDecActivity activity;

   public DecClickListener(BelraLorDecActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      BelraLorDecActivity page;
      switch(this.action) {
      case 0:
         page = this.activity;
         page.showAdWithId("rr_dec_click_detail");
         page.startPage(BelraLorResultActivity.class, "ss");
         return;
      // Same page as code 0, reached without the showAdWithId call.
      case 1:
         this.activity.startPage(BelraLorResultActivity.class, "ss");
         return;
      case 2:
         page = this.activity;
         page.showAdWithId("rr_dec_click_belralor");
         page.startPage(YangLaoJinCityActivity.class, "sss");
         return;
      case 3:
         page = this.activity;
         page.showAdWithId("rr_dec_click_shangye");
         page.startPage(LoanShangYeActivity.class, "sss");
         return;
      default:
         this.activity.startPage(CKDingQiActivity.class, "sss");
      }
   }
}
