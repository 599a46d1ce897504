/*
 * Routes taps on the YangLaoJinCountryActivity form to one action, chosen by the fixed index given
 * at construction. Most indexes open a ChoiceDialog over one of the activity's option sets. Each
 * dialog is paired with a ValueChangeListener whose code, 6 to 12, names the selected-index field
 * to write when an item is picked. Each dialog branch sets the static ChoiceDialog.owner before
 * create(), and ValueChangeListener sets it back to null after the pick. Index 2 shows an ad and
 * opens the rule page, and every other unmatched index flips the activity's toggle and redraws it.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.ui.other.YangLaoJinCountryActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;
import dialog.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

public final class CountryClickListener implements View.OnClickListener
{
    public final YangLaoJinCountryActivity activity;
    public final int index;

    public CountryClickListener(YangLaoJinCountryActivity baseActivity, int i)
    {
        index = i;
        this.activity = baseActivity;
    }

    @Override
    public void onClick(View view)
    {
        switch (index)
        {
            case 0:
            {
                // ChoiceDialog.owner is one static slot shared by every form's listener, so it is
                // assigned again on each tap rather than once; code 6 makes the pick land in
                // firstIndex.
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.firstOptions, new ValueChangeListener(this, 6)).show();
                break;
            }
            case 1:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.secondOptions, new ValueChangeListener(this, 7)).show();
                break;
            }
            case 2:
            {
                this.activity.showAdWithId("ylj_country_click_rule");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "id");
                break;
            }
            case 3:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.thirdOptions, new ValueChangeListener(this, 8)).show();
                break;
            }
            case 4:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.fourthOptions, new ValueChangeListener(this, 9)).show();
                break;
            }
            case 5:
            {
                // fifthOptions is read as an array, so its entries are copied in order into a new
                // list for the dialog; code 10 later stores the picked position as fifthIndex.
                List<String> datas = new ArrayList<>(); //构造选项数据
                for (int id = 0; id < this.activity.fifthOptions.length; id++)
                {
                    datas.add(this.activity.fifthOptions[id]);
                }
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(datas, new ValueChangeListener(this, 10)).show();
                break;
            }
            case 6:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.sixthOptions, new ValueChangeListener(this, 11)).show();
                break;
            }
            case 7:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.seventhOptions, new ValueChangeListener(this, 12)).show();
                break;
            }
            default:
            {
                // Any index not matched above, 8 or more or negative, lands here: the flag is
                // inverted and refresh() redraws the screen with it.
                this.activity.toggled = !this.activity.toggled;
                this.activity.refresh();
                break;
            }
        }
    }
}
