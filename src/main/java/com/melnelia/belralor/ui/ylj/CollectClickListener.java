package com.melnelia.belralor.ui.ylj;

import android.view.View;

import com.melnelia.belralor.ui.base.BaseActivity;

import appdata.ResultDataHolder;
import common.CalcInput;

/**
 * Collect (收藏) button of the pension result screens: 1 the country result, 3 the JiGuan result.
 * Toggles the collected mark of the current input (ResultDataHolder.store.current) and swaps the icons.
 */
public class CollectClickListener implements View.OnClickListener {
    public final int type;
    public final Object activity;

    public CollectClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CalcInput input = (CalcInput) ResultDataHolder.store.current;
        if (input == null) {
            return;
        }
        switch (this.type) {
            case 1: {
                YangLaoJinCountryResultActivity a = (YangLaoJinCountryResultActivity) this.activity;
                input.collectHidden = !input.collectHidden;
                BaseActivity.updateCollectIcon(input, a.imgCollectNoraml, a.imgCollectSel);
                break;
            }
            case 3: {
                YangLaoJinJiGuanResultActivity a = (YangLaoJinJiGuanResultActivity) this.activity;
                input.collectHidden = !input.collectHidden;
                BaseActivity.updateCollectIcon(input, a.imgCollectNoraml, a.imgCollectSel);
                break;
            }
            default:
                break;
        }
    }
}
