package com.melnelia.belralor.ui.ylj;

import android.os.Bundle;

import com.melnelia.belralor.R;

import holder.ViewFinder;
import pension.AppStore;
import pension.PensionCalcState2;
import pension.PensionResult;

/**
 * The result of a multi-career plan whose stages are all public institution (机关事业单位): the
 * plan result screen (its number is the final pension, the higher of the new and old plans),
 * plus the new plan, the old plan and the occupational annuity.
 */
public class YangLaoJinMultiResultJiGuanActivity extends YangLaoJinMultiResultActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("机关事业单位养老金");
        PensionResult r = ((PensionCalcState2) AppStore.instance.plan).result;
        ViewFinder finder = new ViewFinder(this);
        YangLaoJinMultiActivity.setTextAndShow(finder, R.id.tv_new_num, String.format("新办法：%d", Math.round(r.newPension)));
        YangLaoJinMultiActivity.setTextAndShow(finder, R.id.tv_old_num, String.format("老办法：%d", Math.round(r.baselinePension)));
        YangLaoJinMultiActivity.setTextAndShow(finder, R.id.tv_zhiye_num, String.format("职业年金：%d", Math.round(r.annuityPension)));
    }
}
