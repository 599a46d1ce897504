/*
 * Receives the position picked in a ChoiceDialog and stores it on the screen that opened the
 * dialog. The integer code chosen by the click listener decides two things: which listener class
 * the stored listener is cast to, and which selected-index field is written. Codes 0 to 5 belong
 * to YangLaoJinCityClickListener, 6 to 12 to CountryClickListener, 13 to 23 to
 * JiGuanClickListener, and 24 upward or negative to SoloClickListener. Each branch writes the
 * position, calls refresh() on the activity and then clears the static ChoiceDialog.owner. A code
 * paired with the wrong listener type throws ClassCastException.
 */
package app.listener;

import android.view.View;

import com.melnelia.belralor.ui.other.YangLaoJinCityActivity;
import com.melnelia.belralor.ui.other.YangLaoJinCountryActivity;
import com.melnelia.belralor.ui.other.YangLaoJinJiGuanActivity;
import com.melnelia.belralor.ui.other.YangLaoJinSoloActivity;
import dialog.ChoiceDialog;
import picker.Callback;

public final class ValueChangeListener extends Callback
{
    /**
     * Held as the general interface so one class serves every form; each case casts it back to the
     * concrete listener to reach that listener's activity.
     */
    public final View.OnClickListener listener;
    /**
     * Fixed per dialog; the click listener chooses it to match both its own type and the field
     * that the picked option belongs to.
     */
    public final int index;

    public ValueChangeListener(View.OnClickListener listener, int index)
    {
        this.index = index;
        this.listener = listener;
    }

    /**
     * v is the picked position and is stored as given; nothing here checks it against the option
     * count.
     */
    @Override
    public final void onItemSelected(int v)
    {
        switch (index)
        {
            case 0:
            {
                // Codes 0 to 5 write firstIndex through sixthIndex of YangLaoJinCityActivity in
                // order; for example, code 3 sets fourthIndex.
                YangLaoJinCityActivity ll = ((YangLaoJinCityClickListener) this.listener).activity;
                ll.firstIndex = v;
                // refresh() runs after the field is written, so the redraw sees the new choice.
                ll.refresh();
                // The owner is cleared last, after refresh(), so the static slot no longer refers
                // to this screen once the pick is handled.
                ChoiceDialog.owner = null;
                break;
            }
            case 1:
            {
                YangLaoJinCityActivity ll = ((YangLaoJinCityClickListener) this.listener).activity;
                ll.secondIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 2:
            {
                YangLaoJinCityActivity ll = ((YangLaoJinCityClickListener) this.listener).activity;
                ll.thirdIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 3:
            {
                YangLaoJinCityActivity ll = ((YangLaoJinCityClickListener) this.listener).activity;
                ll.fourthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 4:
            {
                YangLaoJinCityActivity ll = ((YangLaoJinCityClickListener) this.listener).activity;
                ll.fifthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 5:
            {
                YangLaoJinCityActivity ll = ((YangLaoJinCityClickListener) this.listener).activity;
                ll.sixthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 6:
            {
                // Codes 6 to 12 come from CountryClickListener; its index 3 passes code 8, so a
                // pick of 2 sets thirdIndex to 2.
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                ll.firstIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 7:
            {
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                ll.secondIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 8:
            {
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                ll.thirdIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 9:
            {
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                ll.fourthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 10:
            {
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                // Code 10 pairs with the list that CountryClickListener builds from fifthOptions;
                // that list keeps the array order, so the position also indexes the array.
                ll.fifthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 11:
            {
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                ll.sixthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 12:
            {
                YangLaoJinCountryActivity ll = ((CountryClickListener) this.listener).activity;
                ll.seventhIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 13:
            {
                // Codes 13 to 23 come from JiGuanClickListener and fill firstIndex through
                // eleventhIndex; its index 8 passes code 20, which lands in eighthIndex.
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.firstIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 14:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.secondIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 15:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.thirdIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 16:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.fourthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 17:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.fifthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 18:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.sixthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 19:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.seventhIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 20:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.eighthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 21:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.ninthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 22:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                ll.tenthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 23:
            {
                YangLaoJinJiGuanActivity ll = ((JiGuanClickListener) this.listener).activity;
                // Code 23 is also what the default branch of JiGuanClickListener passes, so every
                // index it leaves unmatched ends here.
                ll.eleventhIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 24:
            {
                // Codes 24 to 28 write firstIndex through fifthIndex of YangLaoJinSoloActivity.
                YangLaoJinSoloActivity ll = ((SoloClickListener) this.listener).activity;
                ll.firstIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 25:
            {
                YangLaoJinSoloActivity ll = ((SoloClickListener) this.listener).activity;
                ll.secondIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 26:
            {
                YangLaoJinSoloActivity ll = ((SoloClickListener) this.listener).activity;
                ll.thirdIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 27:
            {
                YangLaoJinSoloActivity ll = ((SoloClickListener) this.listener).activity;
                ll.fourthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            case 28:
            {
                YangLaoJinSoloActivity ll = ((SoloClickListener) this.listener).activity;
                ll.fifthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
            default:
            {
                // Code 29 and every unmatched code, negatives included, land here and write
                // sixthIndex, so such a code must come with a SoloClickListener or the cast fails.
                YangLaoJinSoloActivity ll = ((SoloClickListener) this.listener).activity;
                ll.sixthIndex = v;
                ll.refresh();
                ChoiceDialog.owner = null;
                break;
            }
        }
    }
}
