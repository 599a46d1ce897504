/*
 * Receives the position picked in a choice dialog and stores it in one field of the screen that
 * opened the dialog. The constructor fixes index and listener. In onItemSelected, index selects a
 * switch case, and that case casts listener to one click-listener class to reach its public
 * activity field. Each case then writes the picked value, asks that screen to redraw, and sets the
 * static ChoiceDialog.host back to null. SoloClickListener assigns ChoiceDialog.host before it
 * shows the dialog.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.other.YangLaoJinSoloActivity;
import com.melnelia.belralor.ui.sb.SheBaoActivity;
import com.melnelia.belralor.ui.sb.ShengYuActivity;
import com.melnelia.belralor.ui.sb.ShiYejinActivity;
import com.melnelia.belralor.ui.settings.AddCreditActivity;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;

import picker.Callback;
import app.click.ShengYuClickListener;
import app.click.SheBaoClickListener;
import app.click.ShiYeJinClickListener;
import app.dialog.ChoiceDialog;
import app.settings.AddCreditClickListener;
import app.settings.AddMonthPayClickListener;

// index tells which screen and which of its fields receives the picked value
public final class IndexSelectListener extends Callback {
    /**
     * Chooses the case in onItemSelected, and so the cast applied to listener. Indexes 0 to 3
     * expect a SoloClickListener and 6 or 7 a SheBaoClickListener; a mismatched pair throws
     * ClassCastException on the first pick.
     */
    public final int index;
    /**
     * Used here only to reach the owning activity through its public activity field; its onClick
     * is not called from this class.
     */
    public final View.OnClickListener listener;
    public IndexSelectListener(View.OnClickListener listener, int index) {
        super();
        this.index = index;
        this.listener = listener;
    }
    /**
     * indexx, the position of the picked entry, is stored unchanged in every case; which field
     * receives it depends only on this.index.
     */
    @Override
    public final void onItemSelected(int indexx) {
        // Cases 4 and 5 have no label, so they also reach default and likewise need an
        // AddMonthPayClickListener.
        switch (this.index) {
            // Any index outside 0–23 lands here as the month-pay reminder-day pick (24); this case and cases
            // 21–23 all need an AddMonthPayClickListener.
            default: {
                AddMonthPayActivity newActivity27 = ((AddMonthPayClickListener) this.listener).activity;
                newActivity27.payData.tipDay = indexx;
                newActivity27.refreshViews();
                // Clearing the static host after the redraw drops the reference the opener set;
                // every case ends with the same redraw-then-clear pair before returning.
                ChoiceDialog.host = null;
                return;
            }
            case 23:{
                AddMonthPayActivity addMonthPayActivity = ((AddMonthPayClickListener) this.listener).activity;
                // Cases 21–23 and default all edit the same payData: 21 sets bankIndex, 22
                // payMode, 23 fenQiIndex and default tipDay. Only case 21 also touches another
                // field.
                addMonthPayActivity.payData.fenQiIndex = indexx;
                addMonthPayActivity.refreshViews();
                ChoiceDialog.host = null;
                return;
                    }
            case 22:{
                AddMonthPayActivity addMonthPayActivity = ((AddMonthPayClickListener) this.listener).activity;
                addMonthPayActivity.payData.payMode = indexx;
                addMonthPayActivity.refreshViews();
                ChoiceDialog.host = null;
                return;
                    }
            case 21:{
                // localObject is reused: first it holds the listener, then the activity's
                // MonthPayData.
                Object localObject = (AddMonthPayClickListener) this.listener;
                AddMonthPayActivity localAddMonthPayActivity = ((AddMonthPayClickListener)localObject).activity;
                // For example, with bankIndex 2 a pick of 2 keeps typeName, while a pick of 3
                // empties typeName and then stores 3.
                localObject = localAddMonthPayActivity.payData;
                // Compared before bankIndex is overwritten: typeName is cleared only when the bank
                // actually changes, so picking the same bank again keeps it.
                if (indexx != localAddMonthPayActivity.payData.bankIndex)
                    ((MonthPayData) localObject).typeName = "";
                ((MonthPayData) localObject).bankIndex = indexx;
                localAddMonthPayActivity.refreshViews();
                ChoiceDialog.host = null;
                return;
                    }
            case 20: {
                AddCreditActivity newActivity2 = ((AddCreditClickListener) this.listener).activity;
                // Case 20 mirrors the default case, but on an AddCreditActivity reached through
                // AddCreditClickListener.
                newActivity2.payData.tipDay = indexx;
                newActivity2.refreshViews();
                ChoiceDialog.host = null;
                return;
            }
            case 19: {
                AddCreditActivity newActivity = ((AddCreditClickListener) this.listener).activity;
                // Unlike the bank pick in case 21, a type pick here empties typeName even when the
                // same type is picked again.
                Object localObject = newActivity.payData;
                ((MonthPayData) localObject).typeName = "";
                ((MonthPayData) localObject).type = indexx;
                newActivity.refreshViews();
                ChoiceDialog.host = null;
                return;
            }
            case 18: {
                ShiYejinActivity newActivity2 = ((ShiYeJinClickListener) this.listener).activity;
                // Cases 15 to 18 each store one index on ShiYejinActivity and call showResult, so
                // the result is recomputed straight after the pick.
                newActivity2.shitongIndex = indexx;
                newActivity2.showResult();
                ChoiceDialog.host = null;
                return;
            }
            case 16:{
                ShiYejinActivity shiYeJinActivity = ((ShiYeJinClickListener) this.listener).activity;
                shiYeJinActivity.cityIndex = indexx;
                shiYeJinActivity.showResult();
                ChoiceDialog.host = null;
                return;
            }
            case 17: {
                Object localObject = ((ShiYeJinClickListener)this.listener).activity;
                ((ShiYejinActivity)localObject).yearIndex = indexx;
                ((ShiYejinActivity)localObject).showResult();
                ChoiceDialog.host = null;
                return;
            }
            case 15: {
                ShiYejinActivity newActivity2 = ((ShiYeJinClickListener) this.listener).activity;
                newActivity2.provinceIndex = indexx;
                // A new province resets cityIndex to 0 before showResult, so the city index chosen
                // under the previous province is not kept.
                newActivity2.cityIndex = 0;
                newActivity2.showResult();
                ChoiceDialog.host = null;
                return;
            }
            // Cases 8–14 need a ShengYuClickListener; 8 to 14 write provinceIndex, duixiangIndex,
            // birthTypeIndex, lossReasonIndex, babyNumIndex, ageIndex and marryAgeIndex, each
            // followed by updateResultView.
            case 14: {
                ShengYuActivity newActivity2 = ((ShengYuClickListener) this.listener).activity;
                newActivity2.marryAgeIndex = indexx;
                newActivity2.updateResultView();
                ChoiceDialog.host = null;
                return;
            }
            case 13: {
                ShengYuActivity newActivity2 = ((ShengYuClickListener) this.listener).activity;
                newActivity2.ageIndex = indexx;
                newActivity2.updateResultView();
                ChoiceDialog.host = null;
                return;
            }
            case 6: {
                SheBaoActivity newActivity = ((SheBaoClickListener)this.listener).activity;
                newActivity.provinceIndex = indexx;
                // As in case 15, a new province resets cityIndex to 0 before updateViews; case 7
                // sets the city on its own.
                newActivity.cityIndex = 0;
                newActivity.updateViews();
                ChoiceDialog.host = null;
                return;
            }
            case 12:{
                ShengYuActivity shengYuActivity = ((ShengYuClickListener) this.listener).activity;
                shengYuActivity.babyNumIndex = indexx;
                shengYuActivity.updateResultView();
                ChoiceDialog.host = null;
                return;
            }

            case 11:{
                ShengYuActivity shengYuActivity = ((ShengYuClickListener) this.listener).activity;
                shengYuActivity.lossReasonIndex = indexx;
                shengYuActivity.updateResultView();
                ChoiceDialog.host = null;
                return;
            }

            case 10:{
                ShengYuActivity shengYuActivity = ((ShengYuClickListener) this.listener).activity;
                shengYuActivity.birthTypeIndex = indexx;
                shengYuActivity.updateResultView();
                ChoiceDialog.host = null;
                return;
            }

            case 9:{
                ShengYuActivity shengYuActivity = ((ShengYuClickListener) this.listener).activity;
                shengYuActivity.duixiangIndex = indexx;
                shengYuActivity.updateResultView();
                ChoiceDialog.host = null;
                return;
            }

            case 8:{
                ShengYuActivity shengYuActivity = ((ShengYuClickListener) this.listener).activity;
                // Unlike cases 6 and 15, a province pick here leaves the other ShengYuActivity
                // indexes untouched.
                shengYuActivity.provinceIndex = indexx;
                shengYuActivity.updateResultView();
                ChoiceDialog.host = null;
                return;
            }

            case 7: {
                SheBaoActivity newActivity2 = ((SheBaoClickListener)this.listener).activity;
                newActivity2.cityIndex = indexx;
                newActivity2.updateViews();
                ChoiceDialog.host = null;
                return;
            }
            case 3: {
                YangLaoJinSoloActivity newActivity2 = ((SoloClickListener) this.listener).activity;
                // Cases 0 to 3 write seventhIndex, eighthIndex, ninthIndex and tenthIndex. These
                // match the indexes SoloClickListener passes for its actions 7, 8, 9 and its
                // default branch, and each case then calls refreshLayout.
                newActivity2.tenthIndex = indexx;
                newActivity2.refreshLayout();
                ChoiceDialog.host = null;
                return;
            }
            case 0: {
                YangLaoJinSoloActivity newActivity = ((SoloClickListener) this.listener).activity;
                newActivity.seventhIndex = indexx;
                newActivity.refreshLayout();
                ChoiceDialog.host = null;
                return;
            }
            case 2:{
                YangLaoJinSoloActivity newActivity3 = ((SoloClickListener) this.listener).activity;
                newActivity3.ninthIndex = indexx;
                newActivity3.refreshLayout();
                ChoiceDialog.host = null;
                return;
            }

            case 1:{
                YangLaoJinSoloActivity newActivity2 = ((SoloClickListener) this.listener).activity;
                newActivity2.eighthIndex = indexx;
                newActivity2.refreshLayout();
                ChoiceDialog.host = null;
                return;
            }

        }
    }
}
