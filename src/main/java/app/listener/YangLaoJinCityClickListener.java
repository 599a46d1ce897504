/*
 * Routes taps on the city pension screen's controls. Each instance holds the activity and a fixed
 * index, and onClick branches on that index. Most branches open a ChoiceDialog over one of the
 * activity's option collections. Each such dialog is paired with an OptionSelectListener or a
 * ValueChangeListener that receives this listener and a code. The other branches log an ad id and
 * open the rule page, or toggle the advanced section.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;

import app.loan.click.OptionSelectListener;
import dialog.ChoiceDialog;

import java.util.ArrayList;

/**
 * Click handler for the city pension screen; {@link #index} selects which control was clicked.
 */
public final class YangLaoJinCityClickListener implements View.OnClickListener {

    /**
     * Set at construction and chooses the onClick branch; any value outside 0 to 10, including
     * negatives, falls through to the default branch.
     */
    public final int index;

    public final YangLaoJinCityActivity activity;

    public YangLaoJinCityClickListener(YangLaoJinCityActivity yangLaoJinCityActivity, int i) {
        this.index = i;
        this.activity = yangLaoJinCityActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        YangLaoJinCityActivity yangLaoJinCityActivity = this.activity;
        switch (i) {
            case 0:
                // ChoiceDialog.context is static and shared by every build, so each branch points
                // it at this activity's host just before building; whichever screen assigned it
                // last wins.
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                // Cases 0 to 3 pass OptionSelectListener codes 26 to 29, while cases 5 to 9 and
                // the default pass ValueChangeListener codes 0 to 5, so match a handler by its
                // code value.
                ChoiceDialog.build(yangLaoJinCityActivity.M, new OptionSelectListener(this, 26)).show();
                return;
            case 1:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.O, new OptionSelectListener(this, 27)).show();
                return;
            case 2:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.P, new OptionSelectListener(this, 28)).show();
                return;
            case 3:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.N, new OptionSelectListener(this, 29)).show();
                return;
            case 4:
                yangLaoJinCityActivity.showAdWithId("ylj_city_click_rule");
                yangLaoJinCityActivity.startPage(YangLaoJinCountryRuleActivity.class, "id");
                return;
            case 5:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.H, new ValueChangeListener(this, 0)).show();
                return;
            case 6:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.I, new ValueChangeListener(this, 1)).show();
                return;
            case 7:
                // F is an array, so it is copied element by element into a list before
                // ChoiceDialog.build; an empty F yields a dialog over an empty list.
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                while (true) {
                    String[] options = yangLaoJinCityActivity.F;
                    if (i2 >= options.length) {
                        ChoiceDialog.context = yangLaoJinCityActivity.host;
                        ChoiceDialog.build(arrayList, new ValueChangeListener(this, 2)).show();
                        return;
                    } else {
                        arrayList.add(options[i2]);
                        i2++;
                    }
                }
            case 8:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.J, new ValueChangeListener(this, 3)).show();
                return;
            case 9:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.K, new ValueChangeListener(this, 4)).show();
                return;
            case 10:
                // The flag is flipped before updateAdvanceViews so the redraw shows the new state;
                // two taps restore the original state.
                yangLaoJinCityActivity.advanced = !yangLaoJinCityActivity.advanced;
                yangLaoJinCityActivity.showAdWithId("ylj_city_click_advance");
                yangLaoJinCityActivity.updateAdvanceViews();
                return;
            default:
                ChoiceDialog.context = yangLaoJinCityActivity.host;
                ChoiceDialog.build(yangLaoJinCityActivity.L, new ValueChangeListener(this, 5)).show();
                return;
        }
    }
}
