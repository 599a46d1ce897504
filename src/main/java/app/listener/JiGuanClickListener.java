/*
 * Routes taps on the YangLaoJinJiGuanActivity form to one action, chosen by the fixed index given
 * at construction. Most indexes open a ChoiceDialog over one of eleven of the activity's option
 * sets. Each dialog is paired with a ValueChangeListener code from 13 to 23 that names the
 * selected-index field to write when an item is picked. Each dialog branch first sets the shared
 * static ChoiceDialog.owner, which ValueChangeListener resets to null after the pick. Index 5
 * shows an ad and opens the rule page, and index 11 flips the activity's toggle and redraws.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.ui.other.YangLaoJinJiGuanActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;
import dialog.ChoiceDialog;

import java.util.ArrayList;
import java.util.List;

public final class JiGuanClickListener implements View.OnClickListener
{

    /**
     * Set once by the creating screen; it alone selects the case in onClick.
     */
    public final int index;
    public final YangLaoJinJiGuanActivity activity;

    public JiGuanClickListener(YangLaoJinJiGuanActivity baseActivity, int i)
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
                // The option set and the result code move together: code 13 puts the pick in
                // firstIndex, 14 in secondIndex, and the codes keep rising with the field order
                // through 23.
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.firstOptions, new ValueChangeListener(this, 13)).show();
                break;
            }
            case 1:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.secondOptions, new ValueChangeListener(this, 14)).show();
                break;
            }
            case 2:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.thirdOptions, new ValueChangeListener(this, 15)).show();
                break;
            }
            case 3:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.fourthOptions, new ValueChangeListener(this, 16)).show();
                break;
            }
            case 4:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.fifthOptions, new ValueChangeListener(this, 17)).show();
                break;
            }
            case 5:
            {
                this.activity.showAdWithId("ylj_jiguan_click_rule");
                this.activity.startPage(YangLaoJinCountryRuleActivity.class, "id");
                break;
            }
            case 6:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.sixthOptions, new ValueChangeListener(this, 18)).show();
                break;
            }
            case 7:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.seventhOptions, new ValueChangeListener(this, 19)).show();
                break;
            }
            case 8:
            {
                // eighthOptions is read as an array, so its entries are copied in order into a new
                // list for the dialog; code 20 later writes the picked position to eighthIndex.
                List<String> datas = new ArrayList<>(); //构造选项数据
                for (int id = 0; id < this.activity.eighthOptions.length; id++)
                {
                    datas.add(this.activity.eighthOptions[id]);
                }

                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(datas, new ValueChangeListener(this, 20)).show();
                break;
            }
            case 9:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.ninthOptions, new ValueChangeListener(this, 21)).show();
                break;
            }
            case 10:
            {
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.tenthOptions, new ValueChangeListener(this, 22)).show();
                break;
            }
            case 11:
            {
                // Here index 11 is the toggle, while in CountryClickListener the toggle is the
                // default branch.
                this.activity.toggled = !this.activity.toggled;
                this.activity.refresh();
                break;
            }
            default:
            {
                // Any index not matched, 12 or above or negative, opens the eleventh option set
                // with code 23.
                ChoiceDialog.owner = activity.dialogOwner;
                ChoiceDialog.create(this.activity.eleventhOptions, new ValueChangeListener(this, 23)).show();
                break;
            }
        }
    }
}
