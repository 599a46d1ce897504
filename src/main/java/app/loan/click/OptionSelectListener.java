/*
 * Turns a position picked in a choice dialog into page state: a page's click listener creates this
 * callback with a fixed index, and when an item is picked the switch on that index stores the
 * position in one field of the listener's page. It then refreshes that page and clears the static
 * ChoiceDialog.activity that the listener set before showing the dialog. The same class serves
 * four pages, so the index also decides which listener type the stored listener is cast to.
 */
package app.loan.click;

import android.view.View;

import app.listener.YangLaoJinCityClickListener;
import app.listener.YangLaoJinClickListener;

import dialog.ChoiceDialog;

import picker.Callback;

/** 选项选择回调：按序号写入对应页面的选择并刷新 */
public final class OptionSelectListener extends Callback {
    /**
     * Picks both the target field and the listener type: 0 to 4 expect a ShangYeClickListener, 5
     * to 9 a ZuHeClickListener, 10 to 25 a YangLaoJinClickListener, and everything else a
     * YangLaoJinCityClickListener. If the listener passed does not match its index, the cast
     * throws ClassCastException.
     */
    public final int index;
    /**
     * Kept only to reach the page through the listener's public activity field, so it must be one
     * of the four listener types the switch casts to.
     */
    public final View.OnClickListener listener;

    /**
     * Callers pass their own listener and the index that names the field to update, for example
     * (this, 0) from the commercial term picker.
     */
    public OptionSelectListener(View.OnClickListener listener, int i) {
        this.index = i;
        this.listener = listener;
    }

    /**
     * Stores the position as given, with no range check, so selectedIndex must fit the label list
     * the dialog was built from. Each case writes first and refreshes second, so the refreshed
     * page sees the new value.
     */
    @Override
    public final void onItemSelected(int selectedIndex) {
        switch (index) {
            case 0:
                ((ShangYeClickListener) listener).activity.termIndex = selectedIndex;
                ((ShangYeClickListener) listener).activity.refreshViews();
                // Every case clears this static after the refresh, which releases the page that
                // the listener stored there just before create().
                ChoiceDialog.activity = null;
                return;
            // Cases 1 and 2 both write unitIndex, so the two 成数 pickers of the commercial page
            // share one selection.
            case 1:
                ((ShangYeClickListener) listener).activity.unitIndex = selectedIndex;
                ((ShangYeClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            case 2:
                ((ShangYeClickListener) listener).activity.unitIndex = selectedIndex;
                ((ShangYeClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            // The repayment-mode cases, 3 here and 7 for the combined page, also pass the chosen
            // position and a fixed id string to showAdAtPosition before the page is refreshed.
            case 3:
                ((ShangYeClickListener) listener).activity.repayMode = selectedIndex;
                ((ShangYeClickListener) listener).activity.showAdAtPosition(selectedIndex, "shagnye_choose_hkmode");
                ((ShangYeClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            case 4:
                ((ShangYeClickListener) listener).activity.rateIndex = selectedIndex;
                ((ShangYeClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            // Cases 5 to 9 serve the combined-loan page, whose refresh method is refreshView
            // rather than refreshViews.
            case 5:
                ((ZuHeClickListener) listener).activity.gjjTermIndex = selectedIndex;
                ((ZuHeClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 6:
                ((ZuHeClickListener) listener).activity.syTermIndex = selectedIndex;
                ((ZuHeClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 7:
                ((ZuHeClickListener) listener).activity.repayModeIndex = selectedIndex;
                ((ZuHeClickListener) listener).activity.showAdAtPosition(selectedIndex, "loan_zuhe_choose_hkmode");
                ((ZuHeClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 8:
                ((ZuHeClickListener) listener).activity.gjjRateIndex = selectedIndex;
                ((ZuHeClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 9:
                ((ZuHeClickListener) listener).activity.syRateIndex = selectedIndex;
                ((ZuHeClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            // Cases 10 to 25 each map one-to-one to choiceIndex10 through choiceIndex25 on the
            // pension page.
            case 10:
                ((YangLaoJinClickListener) listener).activity.choiceIndex10 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 11:
                ((YangLaoJinClickListener) listener).activity.choiceIndex11 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 12:
                ((YangLaoJinClickListener) listener).activity.choiceIndex12 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 13:
                ((YangLaoJinClickListener) listener).activity.choiceIndex13 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 14:
                ((YangLaoJinClickListener) listener).activity.choiceIndex14 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 15:
                ((YangLaoJinClickListener) listener).activity.choiceIndex15 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 16:
                ((YangLaoJinClickListener) listener).activity.choiceIndex16 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 17:
                ((YangLaoJinClickListener) listener).activity.choiceIndex17 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 18:
                ((YangLaoJinClickListener) listener).activity.choiceIndex18 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 19:
                ((YangLaoJinClickListener) listener).activity.choiceIndex19 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 20:
                ((YangLaoJinClickListener) listener).activity.choiceIndex20 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 21:
                ((YangLaoJinClickListener) listener).activity.choiceIndex21 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 22:
                ((YangLaoJinClickListener) listener).activity.choiceIndex22 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 23:
                ((YangLaoJinClickListener) listener).activity.choiceIndex23 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 24:
                ((YangLaoJinClickListener) listener).activity.choiceIndex24 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            case 25:
                ((YangLaoJinClickListener) listener).activity.choiceIndex25 = selectedIndex;
                ((YangLaoJinClickListener) listener).activity.refreshView();
                ChoiceDialog.activity = null;
                return;
            // Cases 26 to 28 and the default serve the city pension page and call its
            // refreshViews.
            case 26:
                ((YangLaoJinCityClickListener) listener).activity.choiceIndex26 = selectedIndex;
                ((YangLaoJinCityClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            case 27:
                ((YangLaoJinCityClickListener) listener).activity.choiceIndex27 = selectedIndex;
                ((YangLaoJinCityClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            case 28:
                ((YangLaoJinCityClickListener) listener).activity.choiceIndex28 = selectedIndex;
                ((YangLaoJinCityClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
            // Catches index 29 and also any other unmatched value, negative or above 29, so an
            // unexpected index still writes choiceIndex29 and casts to
            // YangLaoJinCityClickListener.
            default:
                ((YangLaoJinCityClickListener) listener).activity.choiceIndex29 = selectedIndex;
                ((YangLaoJinCityClickListener) listener).activity.refreshViews();
                ChoiceDialog.activity = null;
                return;
        }
    }
}
