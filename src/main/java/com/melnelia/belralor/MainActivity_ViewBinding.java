/*
 * Wires MainActivity's views when the screen is created and releases them again in unbind. The
 * constructor looks up the toolbar, the pager and the four tab buttons. It hands each button a
 * RadioCheckListener that carries its tab position, and keeps the buttons in view1 to view4 so
 * that unbind can take the listeners off later. unbind may run only once per binding.
 */
package com.melnelia.belralor;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.ui.radio.RadioCheckListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the toolbar, the pager and the four tab buttons; each button's check change goes to
 * onRadioButtonChecked. A missing view throws while binding.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how unbind recognises a second call.
   */
  public MainActivity target;
  /**
   * view1 to view4 keep the tab buttons so unbind can remove their listeners without looking the
   * views up again.
   */
  public View view1;
  public View view2;
  public View view3;
  public View view4;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Each RadioCheckListener gets the tab position, 0 for tab_btn1 through 3 for tab_btn4, so the
    // one onRadioButtonChecked method can tell the tabs apart.
    view = Utils.findRequiredView(source, R.id.tab_btn1, "method 'onRadioButtonChecked'");
    view1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RadioCheckListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tab_btn2, "method 'onRadioButtonChecked'");
    view2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RadioCheckListener(target, 1));
    view = Utils.findRequiredView(source, R.id.tab_btn3, "method 'onRadioButtonChecked'");
    view3 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RadioCheckListener(target, 2));
    view = Utils.findRequiredView(source, R.id.tab_btn4, "method 'onRadioButtonChecked'");
    view4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new RadioCheckListener(target, 3));
    // The same four buttons are looked up again, this time as RadioButton, to fill radioButtons in
    // tab order.
    target.radioButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tab_btn1, "field 'radioButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.tab_btn2, "field 'radioButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.tab_btn3, "field 'radioButtons'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.tab_btn4, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  public final void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of touching the already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the listeners are then removed through the views
    // this binding kept.
    target.toolbar = null;
    target.viewPager = null;
    target.radioButtons = null;

    ((CompoundButton) view1).setOnCheckedChangeListener(null);
    view1 = null;
    ((CompoundButton) view2).setOnCheckedChangeListener(null);
    view2 = null;
    ((CompoundButton) view3).setOnCheckedChangeListener(null);
    view3 = null;
    ((CompoundButton) view4).setOnCheckedChangeListener(null);
    view4 = null;
  }
}
