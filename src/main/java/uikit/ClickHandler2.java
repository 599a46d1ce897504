package uikit;

import app.listener.CountryResultClickListener;

import com.melnelia.belralor.ui.ylj.YangLaoJinCountryResultActivity;

/** The country result screen's click dispatcher under the name that screen uses (cases 0-6 as in CountryResultClickListener). */
public class ClickHandler2 extends CountryResultClickListener {
    public ClickHandler2(YangLaoJinCountryResultActivity activity, int index) {
        super(activity, index);
    }
}
