package action;

import app.belralor.widgets.FragmentClickListener;
import app.loan.click.GeRenClickListener;
import app.loan.click.GongjjClickListener;
import app.loan.click.LoanClickListener;
import app.loan.click.ShangYeClickListener;
import com.melnelia.belralor.ui.belralor.BelraLorFragment;
import com.melnelia.belralor.ui.loan.LoanGeRenActivity;
import com.melnelia.belralor.ui.loan.LoanActivity;
import com.melnelia.belralor.ui.loan.LoanGongjjActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;

import dialog.ChoiceDialog;
import picker.Callback;

/**
 * Numbered chooser answer: stores the chosen row in the screen's index field, redraws the screen
 * and clears the chooser owner. Codes 7-9 deposit fragment (mode, term, currency; a new mode or
 * currency starts again at its first term, which every table has), 10-21 the all-in-one loan page (LoanClickListener:
 * calculation method, term, repay mode, loan share (two pickers), rate, repay mode, loan type (a new type starts
 * again at its first rate), combined gjj / commercial term, repay mode, combined commercial rate), 22 personal loan
 * repay mode, 23-28 provident-fund loan type / term / loan share (two pickers) / repay mode / rate, 29 commercial loan
 * calculation method.
 */
public final class ActionListener extends Callback {

    public final Object listener;
    public final int code;

    public ActionListener(Object listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void onItemSelected(int position) {
        switch (this.code) {
            case 7: {
                BelraLorFragment fragment = ((FragmentClickListener) this.listener).fragment;
                fragment.modeIndex = position;
                fragment.timeLenIndex = 0;
                fragment.refreshViews();
                break;
            }
            case 8: {
                BelraLorFragment fragment = ((FragmentClickListener) this.listener).fragment;
                fragment.timeLenIndex = position;
                fragment.refreshViews();
                break;
            }
            case 9: {
                BelraLorFragment fragment = ((FragmentClickListener) this.listener).fragment;
                fragment.categoryIndex = position;
                fragment.timeLenIndex = 0;
                fragment.refreshViews();
                break;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21: {
                LoanActivity activity = ((LoanClickListener) this.listener).activity;
                if (this.code == 10) {
                    activity.sygjjMode = position;
                } else if (this.code == 11) {
                    activity.termIndex = position;
                } else if (this.code == 13 || this.code == 14) {
                    activity.unitIndex = position;
                } else if (this.code == 15) {
                    activity.syRateIndex = position;
                } else if (this.code == 17) {
                    activity.loanType = position;
                    activity.syRateIndex = 0;
                } else if (this.code == 18) {
                    activity.gjjTermIndex = position;
                } else if (this.code == 19) {
                    activity.syTermIndex = position;
                } else if (this.code == 21) {
                    activity.rateIndex = position;
                } else {
                    activity.repayMode = position;
                }
                activity.updateView();
                break;
            }
            case 22: {
                LoanGeRenActivity activity = ((GeRenClickListener) this.listener).activity;
                activity.modeIndex = position;
                activity.updateView();
                break;
            }
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28: {
                LoanGongjjActivity activity = ((GongjjClickListener) this.listener).activity;
                if (this.code == 23) {
                    activity.typeIndex = position;
                } else if (this.code == 24) {
                    activity.fenqiIndex = position;
                } else if (this.code == 27) {
                    activity.hkIndex = position;
                } else if (this.code == 28) {
                    activity.rateIndex = position;
                } else {
                    activity.percentIndex = position;
                }
                activity.updateView();
                break;
            }
            case 29: {
                LoanShangYeActivity activity = ((ShangYeClickListener) this.listener).activity;
                activity.mode = position;
                activity.refreshViews();
                break;
            }
            default:
                break;
        }
        ChoiceDialog.owner = null;
    }
}
