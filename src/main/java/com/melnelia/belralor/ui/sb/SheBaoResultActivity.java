/*
 * Shows a breakdown of social insurance and housing fund contributions that was computed elsewhere
 * and left in shared holders. onCreate reads an InsuranceResult from InsuranceHolder and fills the
 * overall totals plus six row groups, one per category index 0 to 5, through fillItem. It also
 * attaches tap-to-show explanation texts, some formatted with the medical and maternity rates in
 * the result. The activity registers itself as the back-reference on both CalculatorHolder and
 * InsuranceHolder, and onDestroy clears those references only while they still point at this
 * instance.
 */
package com.melnelia.belralor.ui.sb;

import app.config.PensionCalcManager;
import app.passage.ConfigHolder;
import app.passage.InsuranceHolder;
import app.passage.InsuranceItem;
import app.passage.InsuranceResult;
import app.passage.ResultHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import calc.CalculatorHolder;
import util.KeyboardUtils;
import pension.UserConfig;

/**
 * Each category section binds a tip container, a total, a base, and a personal and company rate
 * and amount; the view ids must exist in shebao_result_activity or ButterKnife.bind fails.
 */
public class SheBaoResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.block_share)
    ViewGroup mBlockShare;

    @BindView(R.id.shebao_total_tip)
    ViewGroup mShebaoTotalTip;
    @BindView(R.id.tv_shebao_total_num)
    TextView mTvShebaoTotalNum;
    @BindView(R.id.tv_shebao_total_num_person)
    TextView mTvShebaoTotalNumPerson;
    @BindView(R.id.tv_shebao_total_num_gongsi)
    TextView mTvShebaoTotalNumGongsi;

    @BindView(R.id.shebaoyanglao_tip)
    ViewGroup mShebaoyanglaoTip;
    @BindView(R.id.shebaoyanglao_total_num)
    TextView mShebaoyanglaoTotalNum;
    @BindView(R.id.shebaoyanglao_base)
    TextView mShebaoyanglaoBase;
    @BindView(R.id.shebaoyanglao_rate_person)
    TextView mShebaoyanglaoRatePerson;
    @BindView(R.id.shebaoyanglao_num_person)
    TextView mShebaoyanglaoNumPerson;
    @BindView(R.id.shebaoyanglao_rate_gongsi)
    TextView mShebaoyanglaoRateGongsi;
    @BindView(R.id.shebaoyanglao_num_gongsi)
    TextView mShebaoyanglaoNumGongsi;

    @BindView(R.id.shebaogongshang_tip)
    ViewGroup mShebaogongshangTip;
    @BindView(R.id.shebaogongshang_total_num)
    TextView mShebaogongshangTotalNum;
    @BindView(R.id.shebaogongshang_base)
    TextView mShebaogongshangBase;
    @BindView(R.id.shebaogongshang_rate_person)
    TextView mShebaogongshangRatePerson;
    @BindView(R.id.shebaogongshang_num_person)
    TextView mShebaogongshangNumPerson;
    @BindView(R.id.shebaogongshang_rate_gongsi)
    TextView mShebaogongshangRateGongsi;
    @BindView(R.id.shebaogongshang_num_gongsi)
    TextView mShebaogongshangNumGongsi;

    @BindView(R.id.shebaoshiye_tip)
    ViewGroup mShebaoshiyeTip;
    @BindView(R.id.shebaoshiye_total_num)
    TextView mShebaoshiyeTotalNum;
    @BindView(R.id.shebaoshiye_base)
    TextView mShebaoshiyeBase;
    @BindView(R.id.shebaoshiye_rate_person)
    TextView mShebaoshiyeRatePerson;
    @BindView(R.id.shebaoshiye_num_person)
    TextView mShebaoshiyeNumPerson;
    @BindView(R.id.shebaoshiye_rate_gongsi)
    TextView mShebaoshiyeRateGongsi;
    @BindView(R.id.shebaoshiye_num_gongsi)
    TextView mShebaoshiyeNumGongsi;

    @BindView(R.id.shebaoshengyu_tip)
    ViewGroup mShebaoshengyuTip;
    @BindView(R.id.shebaoshengyu_total_num)
    TextView mShebaoshengyuTotalNum;
    @BindView(R.id.shebaoshengyu_base)
    TextView mShebaoshengyuBase;
    @BindView(R.id.shebaoshengyu_rate_person)
    TextView mShebaoshengyuRatePerson;
    @BindView(R.id.shebaoshengyu_num_person)
    TextView mShebaoshengyuNumPerson;
    @BindView(R.id.shebaoshengyu_rate_gongsi)
    TextView mShebaoshengyuRateGongsi;
    @BindView(R.id.shebaoshengyu_num_gongsi)
    TextView mShebaoshengyuNumGongsi;

    @BindView(R.id.shebaoyiliao_tip)
    ViewGroup mShebaoyiliaoTip;
    @BindView(R.id.shebaoyiliao_total_num)
    TextView mShebaoyiliaoTotalNum;
    @BindView(R.id.shebaoyiliao_base)
    TextView mShebaoyiliaoBase;
    @BindView(R.id.shebaoyiliao_rate_person)
    TextView mShebaoyiliaoRatePerson;
    @BindView(R.id.shebaoyiliao_num_person)
    TextView mShebaoyiliaoNumPerson;
    @BindView(R.id.shebaoyiliao_rate_gongsi)
    TextView mShebaoyiliaoRateGongsi;
    @BindView(R.id.shebaoyiliao_num_gongsi)
    TextView mShebaoyiliaoNumGongsi;

    @BindView(R.id.shebaogjj_tip)
    ViewGroup mShebaogjjTip;
    @BindView(R.id.shebaogjj_total_num)
    TextView mShebaogjjTotalNum;
    @BindView(R.id.shebaogjj_base)
    TextView mShebaogjjBase;
    @BindView(R.id.shebaogjj_rate_person)
    TextView mShebaogjjRatePerson;
    @BindView(R.id.shebaogjj_num_person)
    TextView mShebaogjjNumPerson;
    @BindView(R.id.shebaogjj_rate_gongsi)
    TextView mShebaogjjRateGongsi;
    @BindView(R.id.shebaogjj_num_gongsi)
    TextView mShebaogjjNumGongsi;

    /**
     * Self-reference set at the very start of onCreate and handed to CalculatorHolder as its host.
     */
    public SheBaoResultActivity activity;


    //矢量图兼容解析
    static {
        // Runs once when the class loads, so it is in effect before any instance inflates its
        // layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Writes one category row: the total is employer plus personal amount, and the rates are
     * stored as fractions and scaled to percent, so personalRate 0.08 and employerRate 0.16 show
     * as 8 and 16. inputBase is shown unchanged as the base. The item's fields are read directly,
     * so a non-null item is expected.
     */
    public static void fillItem(InsuranceItem item, float inputBase, TextView type, TextView base, TextView perRate, TextView perNum, TextView genRate, TextView genNum) {
        float total = item.employerAmount + item.personalAmount;
        SheBaoActivity.setAmountText(type, total);
        SheBaoActivity.setAmountText(base, inputBase);
        SheBaoActivity.setPercentText(perRate, item.personalRate * 100);
        SheBaoActivity.setAmountText(perNum, item.personalAmount);
        SheBaoActivity.setPercentText(genRate, item.employerRate * 100);
        SheBaoActivity.setAmountText(genNum, item.employerAmount);
    }

    @Override
    public void onDestroy() {
        // Both holders are shared, and a newer instance may already have registered itself.
        // Comparing against this first keeps a later activity's reference from being wiped when an
        // older one is destroyed.
        if (CalculatorHolder.instance.host == this) {
            CalculatorHolder.instance.host = null;
        }
        if (InsuranceHolder.instance.activity == this) {
            InsuranceHolder.instance.activity = null;
        }
        super.onDestroy();
    }

    /**
     * 用户触屏管理
     **/
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so the keyboard is dismissed once per gesture. The event is
        // always passed on to super, so normal touch handling continues whether or not the
        // keyboard was hidden.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, event)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so share flows started from the share board can
        // finish their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set for anything that runs during
        // base-class creation.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shebao_result_activity);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // The toolbar and share block used just below come from this binding.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        BaseActivity.limitToolbarTitleSize(this.toolbar);
        // setSupportActionBar on the previous lines installs the toolbar, so the action bar exists
        // here to show the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showInterstitialAd();
        initBannerAd("shebao_result_click_close_ad", ConfigHolder.appConfigHelper.isAdEnabled());
        setupShareBoard(mBlockShare);


        {
            // Registers this activity as the calculator host and reads its state as a UserConfig,
            // which supplies the title and subtitle used for sharing.
            PensionCalcManager calculatorHolder = CalculatorHolder.instance;
            calculatorHolder.host = activity;
            UserConfig userConfig = (UserConfig)calculatorHolder.state;
            // A non-null state must carry a non-null shareDetail. The title is set only when
            // shareDetail is non-empty, and it takes shareTitle while the subtitle takes shareDetail.
            if (userConfig != null && !userConfig.shareDetail.isEmpty()) {
                appTitle = userConfig.shareTitle;
                appSubtitle = userConfig.shareDetail;
            }
        }
        // Each tip container shows a fixed explanation when tapped. The medical and maternity tips
        // are set further down because their text depends on rates in the result.
        setClickAction(mShebaoTotalTip, "计算公式为：缴交费用 = 缴费基数*个人缴费比例" +
                " + 缴费基数*企业缴费比例\n" + "各地会在每年的4月或者7月，根据当地最低工资标准和社会平均工资的统计数据，调整缴存基数，并设置缴存基数的最低值和最高值。\n" +
                "具体调整时间和数据，请参考当地社保机构和住房公积金管理机构发布的通知。");
        setClickAction(mShebaoyanglaoTip, "单位缴纳的养老保险直接进入当地养老保险的统筹账户中，而个人缴纳的会进入到个人账户中。\n" +
                "如果参保人员养老保险累计缴费满15年，在达到退休年龄后便可按月领取养老金，领取的养老金由基础养老金（统筹账户）和个人账户养老金构成。");
        setClickAction(mShebaogongshangTip, "工伤保险缴费标准包括一般工伤保险缴费标准是需要支付职工全部工资的0.5%-2%左右。\n" +
                "工伤保险一般是由企业，事业单位等集体工作者的组织部门来购买的。");
        setClickAction(mShebaoshiyeTip, "失业保险金缴纳比例分别是：单位按本单位当月职工工资总额的2%缴纳失业保险费;缴费个人按本人月工资的1%缴纳失业保险费，由所在单位从本人工资中代为扣缴。");
        setClickAction(mShebaogjjTip, "住房公积金缴纳比例,个人和公司是一样的。\n" +
                "1.住建部规定个人和单位缴费比例均不低于5%、不高于12%,且公司缴费比例不低于个人缴费比例。\n" +
                "2、用人单位人均缴费工资低于上年度全市职工平均工资或无法认定工资总额的，以上年度全市职工平均工资为基数缴费。\n" +
                "3、职工上年度平均工资收入高于上年度全市职工平均工资300%的，以上年度全市职工平均工资的300%为缴费基数。\n" +
                "低于上年度全市职工平均工资60%的，以上年度全市职工平均工资的60%为缴费基数。");


        // The same holder is re-registered and read again in the next block, so both blocks see
        // the same result and registration.
        ResultHolder insuranceResultHolder = InsuranceHolder.instance;
        insuranceResultHolder.activity = this;
        InsuranceResult insuranceResult = (InsuranceResult) insuranceResultHolder.data;
        if (insuranceResult != null) {
            // 4: medical insurance, 3: maternity insurance
            InsuranceItem f1 = insuranceResult.getItem(4);
            InsuranceItem f2 = insuranceResult.getItem(3);
            // Fallbacks for a missing medical item are 2 percent personal and 8 percent employer,
            // and 0.8 percent employer for a missing maternity item; rates that are present are
            // scaled from fractions, so 0.02 becomes 2.
            float f = f1 == null ? 2f : f1.personalRate * 100;
            float g = f1 == null ? 8f : f1.employerRate * 100;
            float g2 = f2 == null ? 0.8f : f2.employerRate * 100;
            // The employer rate g fills the first placeholder and the personal rate f the second,
            // matching the text order. Literal percent signs are written as %% because the text
            // goes through String.format; with the defaults the two values read as 8.0% and 2.0%.
            String default_yiliao = String.format("医疗保险费由用人单位和职工个人共同缴纳。\n" +
                    "1、用人单位按在职职工上年工资总额的%.1f%%比例缴纳，在职职工按本人上年工资收入的%.1f%%比例缴纳。\n" +
                    "2、用人单位人均缴费工资低于上年度全市职工平均工资或无法认定工资总额的，以上年度全市职工平均工资为基数缴费。\n" +
                    "3、职工上年度平均工资收入高于上年度全市职工平均工资300%%的，以上年度全市职工平均工资的300%%为缴费基数。\n" +
                    "低于上年度全市职工平均工资60%%的，以上年度全市职工平均工资的60%%为缴费基数。\n" +
                    "4、退休人员个人不缴纳基本医疗保险费。\n", g, f);
            InsuranceItem i3 = insuranceResult.getItem(3);
            // A maternity employer rate of exactly zero is taken as the merged case: the maternity
            // tip explains the merger and the medical tip gets a fifth point added. A missing
            // maternity item falls through to the else branch.
            if (i3 != null && i3.employerRate == 0) {
                setClickAction(mShebaoshengyuTip, "医疗保险和生育保险合并，生育保险费按原应缴费率并入城镇职工基本医疗保险，由企业缴纳。");
                setClickAction(mShebaoyiliaoTip, default_yiliao + "5、医疗保险和生育保险合并，生育保险费按原应缴费率并入城镇职工基本医疗保险，由企业缴纳。");
            } else {
                // The formatted value is the maternity employer rate in percent, so 0.008 shows as
                // 0.8%.
                setClickAction(mShebaoshengyuTip, String.format("生育保险费由用人单位缴纳,职工个人不缴费。 \n" +
                        "用人企业单位以本单位上年度职工月平均工资总额的%.1f%%按月缴纳生育保险费。 \n" +
                        "国家机关和财政全供事业单位按照本单位上年度职工月平均工资总额的0.5%%按月缴纳生育保险缴费。", g2));
                setClickAction(mShebaoyiliaoTip, default_yiliao);
            }
        }


        insuranceResultHolder.activity = this;
        insuranceResult = (InsuranceResult) insuranceResultHolder.data;
        if (insuranceResult != null) {
            // The grand total is the sum of the two totals held in the result, not a sum over the
            // rows filled below.
            float totalNum = insuranceResult.personalTotal + insuranceResult.employerTotal;
            SheBaoActivity.setAmountText(mTvShebaoTotalNum, totalNum);
            SheBaoActivity.setAmountText(mTvShebaoTotalNumPerson, insuranceResult.personalTotal);
            SheBaoActivity.setAmountText(mTvShebaoTotalNumGongsi, insuranceResult.employerTotal);
            // Each index maps to one section: 0 pension, 1 work injury, 2 unemployment, 3
            // maternity, 4 medical, 5 housing fund. Rows 0 to 4 take their base from getBase.
            for (int i = 0; i <= 5; i++) {
                InsuranceItem item = insuranceResult.getItem(i);
                if (i == 0) {
                    fillItem(item, insuranceResult.getBase(i),
                            mShebaoyanglaoTotalNum, mShebaoyanglaoBase, mShebaoyanglaoRatePerson, mShebaoyanglaoNumPerson, mShebaoyanglaoRateGongsi, mShebaoyanglaoNumGongsi);
                } else if (i == 1) {
                    fillItem(item, insuranceResult.getBase(i),
                            mShebaogongshangTotalNum, mShebaogongshangBase, mShebaogongshangRatePerson, mShebaogongshangNumPerson, mShebaogongshangRateGongsi, mShebaogongshangNumGongsi);
                } else if (i == 2) {
                    fillItem(item, insuranceResult.getBase(i),
                            mShebaoshiyeTotalNum, mShebaoshiyeBase, mShebaoshiyeRatePerson, mShebaoshiyeNumPerson, mShebaoshiyeRateGongsi, mShebaoshiyeNumGongsi);
                } else if (i == 3) {
                    fillItem(item, insuranceResult.getBase(i),
                            mShebaoshengyuTotalNum, mShebaoshengyuBase, mShebaoshengyuRatePerson, mShebaoshengyuNumPerson, mShebaoshengyuRateGongsi, mShebaoshengyuNumGongsi);
                } else if (i == 4) {
                    fillItem(item, insuranceResult.getBase(i),
                            mShebaoyiliaoTotalNum, mShebaoyiliaoBase, mShebaoyiliaoRatePerson, mShebaoyiliaoNumPerson, mShebaoyiliaoRateGongsi, mShebaoyiliaoNumGongsi);
                } else if (i == 5) {
                    // The housing fund base comes from the item's own value, truncated to int, so
                    // 5432.7 shows as 5432. When the item is absent the base is 0.
                    InsuranceItem item2 = insuranceResult.getItem(5);
                    fillItem(item, item2 != null ? (int) item2.getValue() : 0,
                            mShebaogjjTotalNum, mShebaogjjBase, mShebaogjjRatePerson, mShebaogjjNumPerson, mShebaogjjRateGongsi, mShebaogjjNumGongsi);
                }
            }

        }
    }

}
