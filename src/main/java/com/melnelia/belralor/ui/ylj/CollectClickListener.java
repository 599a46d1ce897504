package com.melnelia.belralor.ui.ylj;

import android.view.View;

import com.google.gson.Gson;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.passage.CollectStore;
import app.passage.CollectStoreHolder;
import appdata.ResultDataHolder;
import common.CalcInput;

/**
 * Collect (收藏) button of the pension result screens: 1 the country result, 3 the JiGuan result.
 * Adds the current input (ResultDataHolder.store.current) to the collected items of CollectStore
 * ("MyCollect"), or takes it out when it is there, and swaps the icons.
 */
public class CollectClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public CollectClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    /** The stored form of a collected input. */
    static String collectValue(CalcInput input) {
        return new Gson().toJson(input);
    }

    /** Whether the input is among the collected items. */
    public static boolean isCollected(CalcInput input) {
        CollectStoreHolder.store.loadCollect();
        return CollectStore.values.contains(collectValue(input));
    }

    /** Takes the input out of the collected items when it is there, else adds it; then saves them. */
    static void toggle(BaseActivity activity, CalcInput input) {
        CollectStore store = CollectStoreHolder.store;
        store.context = activity;
        store.loadCollect();
        String value = collectValue(input);
        int i = CollectStore.values.indexOf(value);
        if (i >= 0) {
            CollectStore.values.remove(i);
            CollectStore.names.remove(i);
        } else {
            String name = input.recordName != null ? input.recordName
                    : String.format("%s-%s-%d岁", CalcInput.typeNames[input.calcType], input.areaName, input.ageCur);
            CollectStore.values.add(value);
            CollectStore.names.add(name);
        }
        store.save("MyCollect", CollectStore.names, CollectStore.values);
    }

    @Override
    public void onClick(View v) {
        if (onMultiClick(this.type, this.activity)) {
            return;
        }
        CalcInput input = (CalcInput) ResultDataHolder.store.current;
        if (input == null) {
            return;
        }
        switch (this.type) {
            case 1: {
                YangLaoJinCountryResultActivity a = (YangLaoJinCountryResultActivity) this.activity;
                toggle(a, input);
                BaseActivity.updateCollectIcon(input, a.imgCollectNoraml, a.imgCollectSel);
                break;
            }
            case 3: {
                YangLaoJinJiGuanResultActivity a = (YangLaoJinJiGuanResultActivity) this.activity;
                toggle(a, input);
                BaseActivity.updateCollectIcon(input, a.imgCollectNoraml, a.imgCollectSel);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The multi-career screens: 5 and 7 fill the account total of the add and edit forms again
     * from (yearly standard + subsidies) × paid years; 8 and 9 collect the shown plan into
     * "MyCollectMulti" or take it out again, and swap the icons.
     */
    public static boolean onMultiClick(int type, Object activity) {
        switch (type) {
            case 5: {
                YangLaoJinMultiAddActivity a = (YangLaoJinMultiAddActivity) activity;
                a.mInputfPrevTotal.setText("");
                a.autoFillPrevTotal();
                return true;
            }
            case 7: {
                YangLaoJinMultiEditActivity a = (YangLaoJinMultiEditActivity) activity;
                a.mInputfPrevTotal.setText("");
                a.autoFillPrevTotal();
                return true;
            }
            case 8:
            case 9: {
                manager.AppSession session = manager.AppSessionHolder.session;
                pension.PensionCalcState2 plan = session.getPensionState();
                if (plan == null) {
                    return true;
                }
                if (plan.index < 0) {
                    session.setCurrentPlan(plan);
                    session.appendPlan();
                } else {
                    session.removePlan(plan);
                }
                if (type == 8) {
                    YangLaoJinMultiResultActivity a = (YangLaoJinMultiResultActivity) activity;
                    BaseActivity.updateCollectIcons(plan, a.imgCollectNoraml, a.imgCollectSel);
                } else {
                    YangLaoJinMultiResultCountryActivity a = (YangLaoJinMultiResultCountryActivity) activity;
                    BaseActivity.updateCollectIcons(plan, a.imgCollectNoraml, a.imgCollectSel);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
