/*
 * Opens a result screen for a filled-in CalcInput. The input is copied into the static
 * ResultDataHolder, the calculation for input.type is run on the shared AppState.sink, and then
 * that type's result activity is started. The sink and holder are static, so each call overwrites
 * what the previous call left for the result screens. Within each case the sink gets the activity
 * first, then the calc call is made, then the launch.
 */
package com.melnelia.belralor.ui.ylj;

import store.ResultDataHolder;

import android.app.Activity;

import com.melnelia.belralor.ui.base.BaseActivity;

import engine.CalcResultSink;

import fragment.BaseFragment;

import model.CalcInput;
import model.AppState;

public abstract class YLJFragment extends BaseFragment {

    /**
     * Handles input.type 0 to 3. Any other value still stores the copy in the holder, but it runs
     * no calculation and opens no screen.
     */
    public static void launchResultActivity(Activity activity, CalcInput input) {
        // The holder receives a fresh CalcInput filled by copyFrom, not the caller's own instance.
        CalcInput intent = new CalcInput();
        intent.copyFrom(input);
        // This is set before the switch, so the holder is updated even when the type matches no
        // case.
        ResultDataHolder.holder.calcInput = intent;

        switch (input.type) {
            case 0: {
                // Each case sets the activity on the one shared sink before calling it, and the
                // sink keeps that reference after this method returns.
                CalcResultSink sink = AppState.sink;
                sink.activity = activity;
                sink.calcNormal(
                        input.age,
                        input.retireAge,
                        input.personSalary,
                        input.zhigongSalary,
                        input.accountRate,
                        input.prevTotal,
                        input.nianjin,
                        input.advance,
                        input.leiji,
                        input.yearNum,
                        input.countryYear,
                        input.butie2014,
                        input.butie2015,
                        input.country);
                // The result activity for a type is launched only after its calc call has
                // returned.
                BaseActivity.launch(activity, YangLaoJinResultActivity.class, "ss");
                break;
            }
            case 1: {
                CalcResultSink sink = AppState.sink;
                sink.activity = activity;
                // The argument list is the same as case 0 except the first argument, which is
                // soloSalary here instead of age.
                sink.calcSolo(
                        input.soloSalary,
                        input.retireAge,
                        input.personSalary,
                        input.zhigongSalary,
                        input.accountRate,
                        input.prevTotal,
                        input.nianjin,
                        input.advance,
                        input.leiji,
                        input.yearNum,
                        input.countryYear,
                        input.butie2014,
                        input.butie2015,
                        input.country);
                BaseActivity.launch(activity, YangLaoJinResultSoloActivity.class, "ss");
                break;
            }
            case 2: {
                CalcResultSink sink = AppState.sink;
                sink.activity = activity;
                // This takes the case 0 arguments plus jiGuanValue after accountRate, and
                // butieSheng, butieShi, butieXian, jiti and ben.
                sink.calcJiGuan(
                        input.age,
                        input.retireAge,
                        input.personSalary,
                        input.zhigongSalary,
                        input.accountRate,
                        input.jiGuanValue,
                        input.prevTotal,
                        input.nianjin,
                        input.advance,
                        input.leiji,
                        input.yearNum,
                        input.countryYear,
                        input.butieSheng,
                        input.butieShi,
                        input.butieXian,
                        input.butie2014,
                        input.butie2015,
                        input.jiti,
                        input.ben,
                        input.country);
                BaseActivity.launch(activity, YangLaoJinJiGuanResultActivity.class, "ss");
                break;
            }
            case 3: {
                CalcResultSink sink = AppState.sink;
                sink.activity = activity;
                // This uses a different set: no age, retireAge, prevTotal, nianjin or advance, but
                // adds baseGrowRate, personRate, maxNum, shitongNum and the shitong, gongzi and
                // guodu indexes.
                sink.calcCountry(input.personSalary, input.zhigongSalary,
                        input.accountRate,
                        input.baseGrowRate, input.personRate, input.leiji, input.yearNum, input.maxNum, input.shitongNum, input.shitongIndex,
                        input.gongziIndex, input.guoduIndex, input.countryYear, input.country);
                BaseActivity.launch(activity, YangLaoJinCountryResultActivity.class, "ss");
                break;
            }
        }
    }
}
