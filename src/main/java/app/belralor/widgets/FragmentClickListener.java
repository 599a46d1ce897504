/*
 * Routes clicks on a BelraLorFragment by the action code given at construction. Code 0 opens a
 * chooser of modeNames, code 7 opens a chooser of terms, and any unlisted value opens a chooser of
 * currencyNames. Each chooser gets an ActionListener wrapping this listener with code 7, 8 or 9.
 * Codes 1 to 4 pass an id to the fragment's showToast and then open another page, and codes 5 and
 * 6 show the begin and end date pickers. The term list for code 7 is read from categoryIndex and
 * modeIndex at click time.
 */
package app.belralor.widgets;

import android.view.View;

import com.melnelia.belralor.ui.belralor.BelraLorFragment;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.sb.SheBaoActivity;
import com.melnelia.belralor.ui.sb.ShiYejinActivity;

import dialog.ChoiceDialog;
import action.ActionListener;

import java.util.ArrayList;

public final class FragmentClickListener implements View.OnClickListener {
   public final int action;
   public final BelraLorFragment fragment;

   public FragmentClickListener(BelraLorFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      ArrayList names;
      int i;
      BelraLorFragment current;
      ChoiceDialog dialog;
      switch(this.action) {
      case 0:
         // A fresh list is built from the array as it stands on each click, so an empty array
         // gives an empty chooser and a null one throws.
         names = new ArrayList();

         for(i = 0; i < this.fragment.modeNames.length; ++i) {
            names.add(this.fragment.modeNames[i]);
         }

         // ChoiceDialog.owner is static, so each chooser reassigns it just before create and
         // replaces any earlier owner.
         ChoiceDialog.owner = this.fragment.activity;
         dialog = ChoiceDialog.create(names, new ActionListener(this, 7));
         dialog.show();
         return;
      // Codes 1 to 4 differ only in the id given to showToast and in the page class started.
      case 1:
         current = this.fragment;
         current.showToast("ylj_click_ylj");
         current.startPage(YangLaoJinActivity.class, "sss");
         return;
      case 2:
         current = this.fragment;
         current.showToast("ylj_click_shiye");
         current.startPage(ShiYejinActivity.class, "sss");
         return;
      case 3:
         current = this.fragment;
         current.showToast("ylj_click_shangye");
         current.startPage(LoanShangYeActivity.class, "sss");
         return;
      case 4:
         current = this.fragment;
         current.showToast("ylj_click_shebao");
         current.startPage(SheBaoActivity.class, "sss");
         return;
      case 5:
         // These branches only show the pickers, and FragmentActionClickListener and
         // FragmentXClickListener confirm and dismiss the same pickers.
         this.fragment.beginDatePicker.show();
         return;
      case 6:
         this.fragment.endDatePicker.show();
         return;
      case 7:
         current = this.fragment;
         // A foreign currency lists its own terms; otherwise the names follow the selected mode
         if (current.categoryIndex != 0) {
            names = new ArrayList();

            for(i = 0; i < current.demandLabels.length; ++i) {
               names.add(current.demandLabels[i]);
            }
         } else {
            names = new ArrayList();
            // A modeIndex outside 0 to 5 leaves names empty, so the chooser is created with an
            // empty list.
            int term = current.modeIndex;
            // Example: with categoryIndex 0, a modeIndex of 1 lists timeLenNames and a modeIndex
            // of 5 lists mode5Names.
            if (term == 0) {
               for(i = 0; i < current.termNames.length; ++i) {
                  names.add(current.termNames[i]);
               }
            } else if (term == 1) {
               for(i = 0; i < current.timeLenNames.length; ++i) {
                  names.add(current.timeLenNames[i]);
               }
            } else if (term == 2) {
               for(i = 0; i < current.mode2Names.length; ++i) {
                  names.add(current.mode2Names[i]);
               }
            } else if (term == 3) {
               for(i = 0; i < current.mode3Names.length; ++i) {
                  names.add(current.mode3Names[i]);
               }
            } else if (term == 4) {
               for(i = 0; i < current.mode4Names.length; ++i) {
                  names.add(current.mode4Names[i]);
               }
            } else if (term == 5) {
               for(i = 0; i < current.mode5Names.length; ++i) {
                  names.add(current.mode5Names[i]);
               }
            }
         }

         ChoiceDialog.owner = current.activity;
         dialog = ChoiceDialog.create(names, new ActionListener(this, 8));
         dialog.show();
         return;
      // Any code other than 0 to 7, including negative ones, lands here and lists currencyNames.
      default:
         names = new ArrayList();

         for(i = 0; i < this.fragment.currencyNames.length; ++i) {
            names.add(this.fragment.currencyNames[i]);
         }

         ChoiceDialog.owner = this.fragment.activity;
         dialog = ChoiceDialog.create(names, new ActionListener(this, 9));
         dialog.show();
      }
   }
}
