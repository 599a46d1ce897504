/*
 * Handles clicks on the YangLaoJinSoloActivity screen; each instance is bound to one action code.
 * Depending on that code, onClick opens a ChoiceDialog over one of the activity's choice arrays,
 * opens YangLaoJinCountryRuleActivity, or toggles the expanded layout. Before each dialog it
 * stores activity.dialogHost in the static ChoiceDialog.host. Actions 0–3, 5 and 6 pass the pick
 * to ValueChangeListener with codes 24–29; actions 7–9 and the default pass it to
 * IndexSelectListener with indexes 0–3.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.ylj.YangLaoJinCountryRuleActivity;
import com.melnelia.belralor.ui.other.YangLaoJinSoloActivity;

import java.util.ArrayList;

import app.dialog.ChoiceDialog;

public final class SoloClickListener implements View.OnClickListener {
    public final YangLaoJinSoloActivity activity;
    /**
     * Codes 0–10 have their own branches; any other value opens the tenth choice list.
     */
    public final int action;
    public SoloClickListener(YangLaoJinSoloActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
            {
                // Each dialog branch assigns the static host first, replacing any value another
                // screen left there.
                ChoiceDialog.host = this.activity.dialogHost;
                // Code 24 goes with firstChoices, and the next branches step it by one (25, 26,
                // 27). Actions 5 and 6 then take 28 and 29, since action 4 opens no dialog.
                ChoiceDialog.create(this.activity.firstChoices, new ValueChangeListener(this, 24)).show();
                return;
            }
            case 1:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.secondChoices, new ValueChangeListener(this, 25)).show();
                return;
            }
            case 2:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.thirdChoices, new ValueChangeListener(this, 26)).show();
                return;
            }
            case 3:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.fourthChoices, new ValueChangeListener(this, 27)).show();
                return;
            }
            case 4:
            {
                ((BaseActivity) this.activity).showAdWithId("ylj_solo_click_rule");
                ((BaseActivity) this.activity).startPage(YangLaoJinCountryRuleActivity.class, "id");
                return;
            }
            case 5:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.fifthChoices, new ValueChangeListener(this, 28)).show();
                return;
            }
            case 6:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.sixthChoices, new ValueChangeListener(this, 29)).show();
                return;
            }
            case 7:
            {
                // the picker takes a list, so the array is copied first
                ArrayList localArrayList = new ArrayList();
                // Elements are copied in array order, so the picked position still indexes
                // seventhChoices; IndexSelectListener case 0 stores it as seventhIndex.
                int i = 0;
                for (;;)
                {
                    Object localObject = this.activity;
                    if (i >= ((YangLaoJinSoloActivity)localObject).seventhChoices.length) {
                        break;
                    }
                    localArrayList.add(((YangLaoJinSoloActivity)localObject).seventhChoices[i]);
                    i += 1;
                }
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(localArrayList, new IndexSelectListener(this, 0)).show();
                return;
            }
            case 8:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                // The eighth and ninth lists go to IndexSelectListener indexes 1 and 2, which
                // write eighthIndex and ninthIndex.
                ChoiceDialog.create(this.activity.eighthChoices, new IndexSelectListener(this, 1)).show();
                return;
            }
            case 9:
            {
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.ninthChoices, new IndexSelectListener(this, 2)).show();
                return;
            }
            case 10:
            {
                // XOR with true flips expanded (false becomes true and back), then the layout is
                // redrawn; no dialog or host is involved.
                Object localObject = this.activity;
                ((YangLaoJinSoloActivity)localObject).expanded = (((YangLaoJinSoloActivity)localObject).expanded ^ true);
                ((YangLaoJinSoloActivity)localObject).refreshLayout();
                return;
            }
            default:
            {
                // Reached for action 11 and any unlisted code; index 3 makes IndexSelectListener
                // write tenthIndex.
                ChoiceDialog.host = this.activity.dialogHost;
                ChoiceDialog.create(this.activity.tenthChoices, new IndexSelectListener(this, 3)).show();
            }
        }
    }
}
