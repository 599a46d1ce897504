/*
 * Forwards checked-state changes of radio buttons to MainActivity's onRadioButtonChecked handler.
 * Every index, 0 to 2 and the default, takes the same path, so the index does not change the
 * behavior. In each case the CompoundButton is cast to RadioButton through ButterKnife's
 * Utils.castParam and passed on with the new checked state.
 */
package app.ui.radio;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.internal.Utils;

import com.melnelia.belralor.MainActivity;

public final class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final MainActivity activity;

    public RadioCheckListener(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:

                // castParam is given the listener and target method names, so that a failed cast
                // is reported with an IllegalStateException naming which binding was wrong.
                RadioButton radioButton = Utils.castParam(compoundButton, "onCheckedChanged", 0, "onRadioButtonChecked", 0, RadioButton.class);
                this.activity.onRadioButtonChecked(radioButton, z);
                return;
            case 1:

                RadioButton radioButton1 = Utils.castParam(compoundButton, "onCheckedChanged", 0, "onRadioButtonChecked", 0, RadioButton.class);
                this.activity.onRadioButtonChecked(radioButton1, z);
                return;
            case 2:

                RadioButton radioButton3 = Utils.castParam(compoundButton, "onCheckedChanged", 0, "onRadioButtonChecked", 0, RadioButton.class);
                this.activity.onRadioButtonChecked(radioButton3, z);
                return;
            default:

                RadioButton radioButton2 = Utils.castParam(compoundButton, "onCheckedChanged", 0, "onRadioButtonChecked", 0, RadioButton.class);
                this.activity.onRadioButtonChecked(radioButton2, z);
                return;
        }
    }
}
