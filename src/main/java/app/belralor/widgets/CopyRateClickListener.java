/*
 * Copies the summary text of the shared CunKuanUtilHolder.instance.loanState to the system
 * clipboard when a view is clicked. Before copying it calls the result page's showAdWithId, and
 * after copying it shows a confirmation toast. Code 0 passes one id and every other action value
 * passes the other. Nothing is copied and no toast is shown while the state is null or its summary
 * is empty.
 */
package app.belralor.widgets;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.melnelia.belralor.ui.belralor.BelraLorResultActivity;
import com.melnelia.belralor.utils.BelraLorUtil;

import calc.CalcResult;
import calc.CunKuanUtilHolder;

/**
 * Both action codes copy the same rateText from the shared BelraLorUtilHolder state. They differ
 * only in the ad id shown.
 */
public final class CopyRateClickListener implements View.OnClickListener {
   public final int action;
   public final BelraLorResultActivity activity;

   public CopyRateClickListener(BelraLorResultActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      CalcResult state;
      BelraLorResultActivity page;
      switch(this.action) {
      case 0:
         state = CunKuanUtilHolder.instance.loanState;
         if (state != null && !state.summary.isEmpty()) {
            page = this.activity;
            page.showAdWithId("rr_detail_copy_clk");
            ((ClipboardManager)page.self.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", state.summary));
            BelraLorUtil.showToast(page.self, "利率信息已拷贝到粘贴板");
         }
         return;
      default:
         page = this.activity;
         BelraLorUtil util = CunKuanUtilHolder.instance;
         state = util.loanState;
         if (state != null && !state.summary.isEmpty()) {
            page.showAdWithId("rr_detail_copy_clk2");
            ((ClipboardManager)page.self.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", state.summary));
            BelraLorUtil.showToast(page.self, "利率信息已拷贝到粘贴板");
         }
      }
   }
}
