/*
 * Collects the inputs for a pension estimate that combines several career segments, shows them,
 * and computes the result. initViews binds the views and fills each picker option list once. It
 * then wires every control to a PageClickListener action code and renders the shared plan through
 * refreshSegmentList and updateViewsFromState. readAndValidateInputs turns picker indexes and
 * typed numbers into fields of calcPlan.result. The static calculateAndShowResult stores the plan
 * in AppSessionHolder.session and AppStore.calculator, fills the result by plan type, commits it
 * and opens a result page. saveCurrentPlan writes the plan back into the session list and the
 * persisted CollectStore data.
 */
package com.melnelia.belralor.ui.ylj;

import manager.AdManager;
import manager.AppSession;
import manager.AppSessionHolder;
import app.passage.CollectStore;
import manager.LocalStore;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.FormHelpers;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

import app.config.PensionCalcManager;

import holder.ViewFinder;

import adapter.SegmentListAdapter;

import listener.PageClickListener;

import pension.AppStore;
import common.CalcInput;
import common.KeyboardUtils;
import pension.PensionCalcState;
import pension.PensionCalcState2;
import pension.PensionResult;

/** 多职业组合养老金计算 */
public class YangLaoJinMultiActivity extends MyImgBaseActivity {

	public static final int DEFAULT_TYPE = 0;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
	/**
	 * Looks the view up through the finder and returns quietly when it is absent; otherwise it
	 * sets the text and forces the view visible. The id must belong to a TextView, since the
	 * result is cast before use.
	 */
	public static void setTextAndShow(ViewFinder finder, int viewId, String text) {
		TextView tv = (TextView) finder.getView(viewId);
		if (tv == null) return;
		tv.setText(text);
		tv.setVisibility(View.VISIBLE);
	}

    @BindView(2131299331)  Toolbar toolbar;
    @BindView(2131299976) ViewGroup mChooseAgeCur;
    @BindView(2131299977) ViewGroup mChooseAgeRetire;
    @BindView(2131299978) ViewGroup mChooseAgeRetireTip;
    @BindView(2131299984) ViewGroup mChooseMaxNum;
    @BindView(2131299985) ViewGroup mBlockMaxNumTip;
	@BindView(2131299995)  TextView    mTvAgeCur;
	@BindView(2131299996)  TextView    mTvAgeRetire;
	@BindView(2131299998)  TextView    mTvMaxNum;
        @BindView(2131298743)
        RecyclerView mRvSegmentList;
        @BindView(2131298741)
        Button       mBtnGuanLi;

    /**
     * Set to this in initViews; onCalculate passes it as the Activity from which
     * calculateAndShowResult opens the result page.
     */
    public YangLaoJinMultiActivity hostActivity;
	/**
	 * The plan being edited. In editing mode it is replaced by the session's current plan, so
	 * changes made here land in the session's object.
	 */
	public PensionCalcState2 calcPlan = new PensionCalcState2();
	@BindView(2131299982)    ViewGroup mChoosefPersonRate;
	@BindView(2131299983)   ViewGroup mChoosefZhiGongRate;
	@BindView(2131299850)   Button       mCalcBtn;
	@BindView(2131299979)     ViewGroup mChooseArea;
	@BindView(2131299980) ViewGroup mChooseAreaTip;
	@BindView(2131299974) ViewGroup mBlockfZhiGongGongZi;
	@BindView(2131299845) ViewGroup mBlockPersonRate;
	@BindView(2131299991)  EditText mInputfPersonRate;
	@BindView(2131299992)  EditText mInputfZhiGongGongZi;
	@BindView(2131299993) EditText mInputfZhiGongRate;
	@BindView(2131299973)    Switch mSwitchAdvance;
	@BindView(2131299972)     View mAdvanceBlock;
	@BindView(2131299997)    TextView     mTvArea;
	@BindView(2131299988)  ViewGroup   mChooseShitongNum;
	@BindView(2131299986) ViewGroup   mChooseShitongIndex;
	@BindView(2131299989)  ViewGroup   mBlockShitongNumTip;
	@BindView(2131299987)   ViewGroup   mBlockShitongIndexTip;
	@BindView(2131299838) ViewGroup   mBlockGuodu;
	@BindView(2131299938)  ViewGroup   mBlockGuoduIndexTip;
	@BindView(2131299990)  EditText   mInputAccountRate;
	@BindView(2131299975) ViewGroup   mChooseAccountRate;
	@BindView(2131299999) TextView       mTvShitongIndex;
	@BindView(2131300000) TextView       mTvShitongNum;
	@BindView(2131299966) TextView       mTvGuoduIndex;
	@BindView(2131299846) ViewGroup   mBlockShiTong;
        @BindView(2131299937) View                mChooseGuoduIndex;

        /**
         * Option lists for the pickers. The plan stores a position in these lists (ageCurIndex,
         * maxNumIndex, and so on), and updateViewsFromState reads the display text back by that
         * position. They are filled only while empty, so a second initViews does not duplicate
         * entries.
         */
        public final ArrayList currentAgeOptions = new ArrayList<>();
        public final ArrayList retireAgeOptions = new ArrayList<>();
        public final ArrayList personRateOptions = new ArrayList<>();
        public final ArrayList zhiGongRateOptions = new ArrayList<>();
        public final ArrayList maxYearsOptions = new ArrayList<>();
        public final ArrayList maxNumOptions = new ArrayList<>();
        public final ArrayList accountRateOptions = new ArrayList<>();
        public final ArrayList shitongNumOptions = new ArrayList<>();
        public final ArrayList shitongIndexOptions = new ArrayList<>();
        public final ArrayList guoduIndexOptions = new ArrayList<>();
        /**
         * Chooses the label of the manage button in refreshSegmentList; onResume and onNewIntent
         * reset it to false before rebuilding the list.
         */
        public boolean isManaging = false;

	@Override
	public final int getLayoutResId() {
                return 2131492934; }

        @Override public final void initViews() {
                // Start value for the maxNumOptions loop, so that list begins at 15 years.
                // readAndValidateInputs relies on this when it computes maxYears as maxNumIndex +
                // 15; for example, index 5 shows "20年" and gives 20.
                int i = 15;
                this.hostActivity = this;
		// Must come before any listener or text is set on the bound fields below.
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		BaseActivity.initToolbar(toolbar);
		// setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
		// here.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The integer picks which action PageClickListener runs for this control. The codes used
        // in this method are all different from one another.
        this.mBtnGuanLi.setOnClickListener(new PageClickListener(this, 14));

		// FormHelpers.addFormatted 把格式化后的文字加入列表，并返回下一个序号
		if (this.currentAgeOptions.size() < 1)
			for (int i1 = 15; i1 <= 69; i1 = FormHelpers.addFormatted("%d", new Object[]{i1}, this.currentAgeOptions, i1, 1)) {}
		mChooseAgeCur.setOnClickListener(new PageClickListener(this, 11));

		if (this.retireAgeOptions.size() < 1) {
			// Retirement ages 40 to 70, 31 entries; index 20 is age 60.
			for (int i1 = 40; i1 <= 70; i1 = FormHelpers.addFormatted("%d", new Object[]{i1}, this.retireAgeOptions, i1, 1)) {}
                }
        this.mChooseAgeRetire.setOnClickListener(new PageClickListener(this, 12));
                this.mChooseArea.setOnClickListener(new PageClickListener(this, 13));
		if (this.personRateOptions.size() < 1) {
			// Rates from 0.0% to 40.0% in steps of 0.1%, 401 entries; index k shows k × 0.1, so
			// index 30 is "3.0%".
			for (int i1 = 0; i1 <= 400; i1 = FormHelpers.addFormatted("%.1f%%", new Object[]{i1 * 0.1F}, this.personRateOptions, i1, 1)) {}
		}
		mChoosefPersonRate.setOnClickListener(new PageClickListener(this, 15));

		if (this.zhiGongRateOptions.size() < 1) {
			// Same 0.0% to 40.0% scale as the personal rate list, indexed the same way.
			for (int i1 = 0; i1 <= 400; i1 = FormHelpers.addFormatted("%.1f%%", new Object[]{i1 * 0.1F}, this.zhiGongRateOptions, i1, 1)) {}
                }
		mChoosefZhiGongRate.setOnClickListener(new PageClickListener(this, 16));
		mSwitchAdvance.setOnClickListener(new PageClickListener(this, 17));

        String configName = CommonConfigManager.configName;
        // Upper bound for the three year lists below, read from the shared config manager.
        int maxNum = AdManager.instance.getConfigInt(50, "1061");

		if (maxYearsOptions.size() < 1) {
			// Years from 0 to maxNum, so an index here equals the year count it shows.
			for (int i1 = 0; i1 <= maxNum; i1 = FormHelpers.addFormatted("%d年", new Object[]{i1}, maxYearsOptions, i1, 1)) {}
                }
                if (maxNumOptions.size() < 1) {
                        // Uses the outer i, which starts at 15, so this list runs from 15 up to
                        // maxNum years.
                        for (; i <= maxNum; i = FormHelpers.addFormatted("%d年", new Object[]{i}, maxNumOptions, i, 1)) {}
                }
                if (shitongNumOptions.size() < 1) {
                        // Starts at 0, so the index equals the number of years;
                        // readAndValidateInputs copies shitongNumIndex straight into shitongYears.
                        for (int i3 = 0; i3 <= maxNum; i3 = FormHelpers.addFormatted("%d年", new Object[]{i3}, shitongNumOptions, i3, 1)) {}
                }
                if (shitongIndexOptions.size() < 1) {
                        // Values 1.0 to 3.0 in steps of 0.1, 21 entries; index k shows 1.0 + 0.1k,
                        // the same mapping readAndValidateInputs uses for shitongIndex.
                        for (int i4 = 0; i4 <= 20; i4 = FormHelpers.addFormatted("%.1f", new Object[]{i4 * 0.1F + 1.0F}, shitongIndexOptions, i4, 1)) {}
                }
                if (guoduIndexOptions.size() < 1) {
                        // Same 1.0 to 3.0 values as the list above but shown with a percent sign;
                        // guoduRate is derived from guoduIndexOption with the same 1.0 + 0.1k
                        // mapping.
                        for (int i5 = 0; i5 <= 20; i5 = FormHelpers.addFormatted("%.1f%%", new Object[]{i5 * 0.1F + 1.0F}, guoduIndexOptions, i5, 1)) {}
                }

                this.mChooseGuoduIndex.setOnClickListener(new PageClickListener(this, 0));
		mChooseMaxNum.setOnClickListener(new PageClickListener(this, 1));
		mChooseShitongNum.setOnClickListener(new PageClickListener(this, 2));
		mChooseShitongIndex.setOnClickListener(new PageClickListener(this, 3));
		if (accountRateOptions.size() < 1) {
			// Rates from 0.0% to 6.0% in steps of 0.1%, 61 entries. The multiply is done in double
			// here, unlike the float lists above.
			for (int i1 = 0; i1 <= 60; i1 = FormHelpers.addFormatted("%.1f%%", new Object[]{i1 * 0.1}, accountRateOptions, i1, 1)) {}
		}
		mChooseAccountRate.setOnClickListener(new PageClickListener(this, 4));
		 // Each tip view gets its explanatory text before the state is rendered.
		 bindTip(this.mChooseAgeRetireTip, "选择退休年龄后，默认缴费年限计算到退休前一年。\n如果要更改默认缴费年限，可以选中'高级设置'，然后在‘最高缴费年限’里选择对应年限。");
		 bindTip(this.mChooseAreaTip, "选择退休省份会自动获取当地社会平均工资。\n如果您要自己输入上年当地社会平均工资，请选择'其他',然后手动输入“参保地上年度月平均工资”。");
		 bindTip(this.mBlockMaxNumTip, "最高缴费年限，即计划缴费年限，也就是打算缴交年限。\n如果不设置，则默认缴纳到退休前一年。\n退休前累计缴纳年限超过计划缴纳年限，则按计划缴纳年限计算。\n");
		 bindTip(this.mBlockShitongIndexTip, "视同缴费工资指数，计算过渡性养老金的重要参数之一。\n对于机关事业单位，指职务职级（技术等级）和工作年限制定视同缴费工资指数.\n对于企业职工，指其实际缴费年限之前的按国家规定视同缴费工资指数。\n");
		 bindTip(this.mBlockShitongNumTip, "视同缴费年限，计算过渡性养老金的重要参数之一。\n对于机关事业单位，指基本养老保险制度改革前在机关事业单位的工作年限。\n对于企业职工，指职工全部工作年限中，其实际缴费年限之前的按国家规定计算的连续工作时间。\n");
		 bindTip(this.mBlockGuoduIndexTip, "过渡系数，与视同缴费年限关联的计算参数。\n过渡性养老金=退休时上年度全省在岗职工月平均工资×本人平均缴费工资指数×视同缴费年限×过渡性系数。\n过渡性系数取值范围为1.0%~3.0%。\n如果没有设置视同缴费年限，则不用设置过渡系数。\n");
                // The option lists must be filled before updateViewsFromState, because that method
                // looks up display text by index in them.
                refreshSegmentList();
                updateViewsFromState();
                AppSession appSession = AppSessionHolder.session;
                // These typed fields are set after updateViewsFromState, so the stored rates
                // override the option-list texts it put there. Rates are kept as fractions and
                // shown as percentages with one decimal, so a salaryGrowth of 0.035 appears as
                // "3.5". The average wage is shown unscaled.
                if (appSession.editing) {
                        PensionCalcState2 editState = appSession.getCurrentPlan();
			calcPlan = editState;
			mInputfPersonRate.setText(String.format("%.1f", Float.valueOf(editState.result.salaryGrowth * 100.0F)));
			mInputfZhiGongRate.setText(String.format("%.1f", Float.valueOf(calcPlan.result.avgWageGrowth * 100.0F)));
			mInputAccountRate.setText(String.format("%.1f", Float.valueOf(calcPlan.result.accountRate * 100.0F)));
			mInputfZhiGongGongZi.setText(String.format("%.1f", Float.valueOf(calcPlan.result.avgWage)));
		}
 		mCalcBtn.setOnClickListener(new PageClickListener(this, 9));
 		// setOnClickListener replaces the earlier listener on mChooseMaxNum, so this action code
 		// is the one that takes effect for that control.
 		this.mChooseMaxNum.setOnClickListener(new PageClickListener(this, 10));
	}
	/**
	 * Sends calcPlan as it currently stands; turning the form fields into plan values is the job
	 * of readAndValidateInputs.
	 */
	public final void onCalculate() {
        logEvent("ylj_multi_calc");
        calculateAndShowResult(hostActivity, calcPlan);
	}
        /**
         * Stops at the first failed check, shows its message and returns false. The checks run in
         * this order: a current age is chosen, the current age does not exceed the retirement age,
         * at least one career exists, and a typed wage is positive when a custom wage is used.
         * Only after these pass does it fill the derived result fields. The final answer then
         * comes from the config manager's canProceed.
         */
        public final boolean readAndValidateInputs() {
                PensionCalcState2 plan = this.calcPlan;
                PensionResult planResult = plan.result;
                if (planResult.ageCurIndex < 0) {
                        showToast("请选择现在年龄");
                        return false;
                }
                int currentAge = planResult.ageCur;
                int retireAge = planResult.ageRetire;
                // An unset or non-positive retirement age is compared as 60. For example, a
                // current age of 62 with retirement age 0 fails the check.
                if (retireAge <= 0) {
                        retireAge = 60;
                }
                if (currentAge > retireAge) {
                        showToast("现在年龄不能超过退休年龄");
                        return false;
                }
                if (plan.careers.size() < 1) {
                        showToast("请添加组合职业");
                        return false;
                }
                // The ages are re-read from the displayed text, which overwrites the values just
                // used in the checks above.
                this.calcPlan.result.ageCur = FormHelpers.readInt(this.mTvAgeCur);
                this.calcPlan.result.ageRetire = FormHelpers.readInt(this.mTvAgeRetire);
                PensionResult result = this.calcPlan.result;
                // The area name and wage come from the area tables at areaIndex; a custom wage
                // then replaces the looked-up wage.
                result.areaName = CalcInput.areaNames[result.areaIndex];
                result.avgWage = result.getAreaWage();
                if (this.calcPlan.result.customWage) {
                        this.calcPlan.result.avgWage = RRateUtil.getInputFloat(this.mInputfZhiGongGongZi).floatValue();
                        // A negative or zero typed wage is rejected.
                        if (this.calcPlan.result.avgWage <= 0.0F) {
                                showToast("请输入参保地上年月平均工资");
                                return false;
                            }
	}
                PensionResult result4 = this.calcPlan.result;
                boolean hasAdvancedSettings = result4.advanced;
                // In advanced mode the typed percentage is used, otherwise 3%. Either way it is
                // stored as a fraction, so "4.5" becomes 0.045.
                result4.salaryGrowth = (hasAdvancedSettings ? RRateUtil.getInputFloat(this.mInputfPersonRate).floatValue() : 3.0f) / 100.0f;
                this.calcPlan.result.avgWageGrowth = (hasAdvancedSettings ? RRateUtil.getInputFloat(this.mInputfZhiGongRate).floatValue() : 3.0f) / 100.0f;
                PensionResult result8 = this.calcPlan.result;
                // Advanced options map index k to 0.6 + 0.1k for payIndex (index 4 gives 1.0) and
                // 1.0 + 0.1k for the two transition factors. Outside advanced mode the shitong
                // index, shitong years and guodu rate are all zero, so transition inputs
                // contribute nothing.
                result8.payIndex = hasAdvancedSettings ? (float) (result8.payIndexOption * 0.1F + 0.6) : 1.0f;
                result8.shitongIndex = hasAdvancedSettings ? (float) (result8.shitongIndexOption * 0.1F + 1.0) : 0.0f;
                result8.shitongYears = hasAdvancedSettings ? result8.shitongNumIndex : 0;
                result8.guoduRate = hasAdvancedSettings ? (float) (result8.guoduIndexOption * 0.1F + 1.0) : 0.0f;
                result8.accountRate = (hasAdvancedSettings ? RRateUtil.getInputFloat(this.mInputAccountRate).floatValue() : 3.0f) / 100.0f;
                // maxYears of 0 means no cap, because the calculation applies its year cap only
                // when getMaxYears is positive.
                if (hasAdvancedSettings) {
                        this.calcPlan.result.maxYears = this.calcPlan.result.maxNumIndex + 15;
                } else {
                        this.calcPlan.result.maxYears = 0;
                }
                // Salary and planWage both take the plan's combined salary from getSalary.
                this.calcPlan.result.salary = this.calcPlan.getSalary();
                this.calcPlan.result.planWage = this.calcPlan.getSalary();
                // The table holds percentages, so an entry of 60 is stored as 0.6.
                this.calcPlan.result.basePercent = CalcInput.basePercents[this.calcPlan.result.basePercentIndex] * 0.01f;
                String configName = CommonConfigManager.configName;
                CommonConfigManager adManager = AdManager.instance;
                return adManager.canProceed();
            }

        /**
         * Rebuilds the list from scratch on each call, with a new layout manager and a new
         * adapter. refreshCareers runs before the adapter is created, so the new adapter is built
         * after the careers are refreshed.
         */
        public final void refreshSegmentList() {
                this.mRvSegmentList.setLayoutManager(new LinearLayoutManager(this));
                this.mBtnGuanLi.setText(this.isManaging ? "关闭" : "管理");
                this.mRvSegmentList.removeAllViews();
                this.calcPlan.refreshCareers();
                SegmentListAdapter adapter = new SegmentListAdapter(this);
                this.mRvSegmentList.setAdapter(adapter);
            }

        /**
         * Copies the plan into the views. In editing mode it first adopts the session's current
         * plan when one exists. Each picker text is set only when its stored index falls inside
         * its option list; a negative or out-of-range index leaves the old text in place.
         */
        public final void updateViewsFromState() {
                boolean customWage;
                AppSession appSession = AppSessionHolder.session;
                if (appSession.editing) {
                        PensionCalcState2 editState = appSession.getCurrentPlan();
                        if (editState != null) {
                                this.calcPlan = editState;
                        }
            }
                // customWage is recomputed from areaIndex on every call, overwriting any earlier
                // value. The custom wage input block is shown only when it is true.
                this.calcPlan.result.customWage = this.calcPlan.result.areaIndex == 31;
                ViewGroup viewGroup = this.mBlockfZhiGongGongZi;
                if (this.calcPlan.result.customWage) {
                        customWage = true;
            } else {
                        customWage = false;
            }
                viewGroup.setVisibility(customWage ? 0 : 8);
                int curAgeIndex = this.calcPlan.result.ageCurIndex;
                if (curAgeIndex >= 0 && curAgeIndex < this.currentAgeOptions.size()) {
                        this.mTvAgeCur.setText((CharSequence) this.currentAgeOptions.get(curAgeIndex));
            }
                int retireAgeIndex = this.calcPlan.result.ageRetireIndex;
                if (retireAgeIndex >= 0 && retireAgeIndex < this.retireAgeOptions.size()) {
                        this.mTvAgeRetire.setText((CharSequence) this.retireAgeOptions.get(retireAgeIndex));
            }
                int maxNumIndex = this.calcPlan.result.maxNumIndex;
                if (maxNumIndex >= 0 && maxNumIndex < this.maxNumOptions.size()) {
                        this.mTvMaxNum.setText((CharSequence) this.maxNumOptions.get(this.calcPlan.result.maxNumIndex));
            }
                int personRateIndex = this.calcPlan.result.personRateIndex;
                if (personRateIndex >= 0 && personRateIndex < this.personRateOptions.size()) {
                        // The percent sign is stripped so the field holds a plain number, such as
                        // "3.0", that can be read back as a float.
                        this.mInputfPersonRate.setText(((String) this.personRateOptions.get(this.calcPlan.result.personRateIndex)).replace("%", ""));
            }
                int areaIndex = this.calcPlan.result.areaIndex;
                // Area indexes are accepted from 0 to 31 before indexing the names table.
                if (areaIndex >= 0 && areaIndex < 32) {
                        this.mTvArea.setText(CalcInput.areaNames[areaIndex]);
            }
                int zhigongRateIndex = this.calcPlan.result.zhiGongRateIndex;
                if (zhigongRateIndex >= 0 && zhigongRateIndex < this.zhiGongRateOptions.size()) {
                        this.mInputfZhiGongRate.setText(((String) this.zhiGongRateOptions.get(this.calcPlan.result.zhiGongRateIndex)).replace("%", ""));
            }
                int guoduIndex = this.calcPlan.result.guoduIndexOption;
                if (guoduIndex >= 0 && guoduIndex < this.guoduIndexOptions.size()) {
                        this.mTvGuoduIndex.setText((CharSequence) this.guoduIndexOptions.get(this.calcPlan.result.guoduIndexOption));
            }
                int mMaxYearCur = this.calcPlan.result.maxNumIndex;
                if (mMaxYearCur >= 0 && mMaxYearCur < this.maxNumOptions.size()) {
                        this.mTvMaxNum.setText((CharSequence) this.maxNumOptions.get(this.calcPlan.result.maxNumIndex));
            }
                int shitongAgeIndex = this.calcPlan.result.shitongIndexOption;
                if (shitongAgeIndex >= 0 && shitongAgeIndex < this.shitongIndexOptions.size()) {
                        this.mTvShitongIndex.setText((CharSequence) this.shitongIndexOptions.get(this.calcPlan.result.shitongIndexOption));
            }
                int shitongYearIndex = this.calcPlan.result.shitongNumIndex;
                if (shitongYearIndex >= 0 && shitongYearIndex < this.shitongNumOptions.size()) {
                        this.mTvShitongNum.setText((CharSequence) this.shitongNumOptions.get(this.calcPlan.result.shitongNumIndex));
            }
                int accountRateIndex = this.calcPlan.result.accountRateIndex;
                if (accountRateIndex >= 0 && accountRateIndex < this.accountRateOptions.size()) {
                        this.mInputAccountRate.setText(((String) this.accountRateOptions.get(this.calcPlan.result.accountRateIndex)).replace("%", ""));
            }
                // The switch and the advanced block follow the plan's advanced flag, so a reopened
                // plan shows its advanced fields again.
                boolean mAdvance = this.calcPlan.result.advanced;
                this.mSwitchAdvance.setChecked(mAdvance);
                this.mAdvanceBlock.setVisibility(mAdvance ? 0 : 8);
                // The same calculate button becomes a save button while a stored plan is being
                // edited.
                if (appSession.editing) {
                        this.toolbar.setTitle("正在编辑" + this.calcPlan.name);
                        this.mCalcBtn.setText("保存");
            } else {
                        this.toolbar.setTitle("计算多职业组合养老金");
                        this.mCalcBtn.setText("计算");
            }
        }
        /**
         * Stores the plan into the session list and into the persisted multi-career data, then
         * closes the page whatever happened.
         */
        public final void saveCurrentPlan() {
                AppSession appSession = AppSessionHolder.session;
                PensionCalcState2 calcState = this.calcPlan;
            // A plan without a slot gets one from appendPlan first. Its index is read again
            // afterwards; if it is still negative, nothing is stored but the page still closes.
            if (calcState.index < 0) {
                    appSession.appendPlan();
            }
            int i = calcState.index;
            if (i >= 0) {
                    Vector plans = (Vector) appSession.plans;
                    // Each write happens only when slot i already exists in that list, so a
                    // mismatch between the session list and the stored data skips that write
                    // instead of throwing.
                    if (i < plans.size()) {
                            plans.set(i, calcState);
                    }
                    Vector entries = CollectStore.entries;
                    CollectStore store = LocalStore.store;
                    String serialized = calcState.serialize();
                    // The whole names and data lists are saved under one key, so the stored entry
                    // i must stay in step with session plan i.
                    if (i < CollectStore.multiData.size()) {
                            CollectStore.multiData.set(i, serialized);
                            store.save("MyCollectMulti", CollectStore.multiNames, CollectStore.multiData);
                    }
            }
            closePage();
        }
        @Override
        public final boolean dispatchTouchEvent(MotionEvent ev) {
                // Action 0 is ACTION_DOWN, so the keyboard check runs once per touch, at its
                // start. The event is then always passed on to super so normal dispatch still
                // happens.
                if (ev.getAction() == 0) {
                        View v = getCurrentFocus();
                if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                            KeyboardUtils.hideKeyboard(v);
                }
            }
                return super.dispatchTouchEvent(ev);
            }

	@Override
        public final void onBackPressed() {
		AppSession session = AppSessionHolder.session;
		if(!session.editing){
			PensionCalcState2 plan = this.calcPlan;
			if (plan != null) {
				plan.careers.clear();
				plan.result.clear();
			}
			session.getCurrentPlan().result.advanced = false;
		}
		closePage();
	}


	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this new intent. The list is rebuilt with
		// managing mode off, just as onResume does.
		setIntent(intent);
		this.isManaging = false;
		refreshSegmentList();
	}

	@Override
	public final void onResume() {
		super.onResume();
        // Rebuilding here means career segments changed on another page appear when the user comes
        // back.
        isManaging = false;
		refreshSegmentList();
	}


            /**
             * Publishes the plan as the session's result plan and as the calculator's plan and
             * result, then fills the result. A multi-career plan uses the weighted computation
             * below; otherwise types 0 to 3 each have their own branch. Types 0 and 1 and
             * multi-career plans commit and then open a result page. Any other type without the
             * multiple flag computes nothing and opens no page.
             */
            public static void calculateAndShowResult(Activity activity, PensionCalcState2 cp2) {
        AppSessionHolder.session.resultPlan = cp2;
        PensionCalcManager resultSink = AppStore.calculator;
        resultSink.plan = cp2;
        int planType = cp2.getType();
        PensionCalcState2 state = (PensionCalcState2) resultSink.plan;
        PensionResult result = state.result;
        resultSink.result = result;
        result.type = planType;
        if (state.multiple) {
            result.resetResults();
            Vector entries = CollectStore.entries;
            LocalStore.store.load();
            ((PensionCalcState2) resultSink.plan).result.resetResults();
            PensionCalcState2 curPlan = (PensionCalcState2) resultSink.plan;
            PensionResult res = curPlan.result;
            // Years left to work and years to pay start equal; for example, retiring at 60 from 35
            // gives 25 of each.
            res.payYears = res.yearsToRetire = res.ageRetire - res.ageCur;
            Vector careers = curPlan.careers;
            int size = careers.size();
            int careerYears = 0;
            // careerYears counts only non-null careers whose careerType is not 3.
            for (int i1 = 0; i1 < size; i1++) {
                PensionCalcState career = (PensionCalcState) careers.get(i1);
                if (career != null && career.careerType != 3) {
                    careerYears += career.years;
                }
            }
            int extraYears = ((PensionCalcState2) resultSink.plan).countYears();
            curPlan = (PensionCalcState2) resultSink.plan;
            res = curPlan.result;
            res.totalYears = res.shitongYears + extraYears;
            res.careerYears = careerYears;
            res.yearlyDeposit = curPlan.getYearlyDeposit();
            int maxYears = ((PensionCalcState2) resultSink.plan).result.getMaxYears();
            // Pay years are cut so that paid, shitong and extra years fit the cap. For example, a
            // cap of 30 with 5 shitong, 10 extra and 25 pay years totals 40, so pay years become
            // 15.
            if (maxYears > 0) {
                res = ((PensionCalcState2) resultSink.plan).result;
                int payYears = res.payYears;
                int shitongYears = res.shitongYears;
                if (payYears + shitongYears + extraYears > maxYears) {
                    res.payYears = maxYears - shitongYears - extraYears;
                }
            }
            res = ((PensionCalcState2) resultSink.plan).result;
            // A cap smaller than the shitong and extra years together would make pay years
            // negative; for example, a cap of 12 with 5 + 10 gives -3, which is clamped to 0.
            if (res.payYears < 0) {
                res.payYears = 0;
            }
            if (res.yearsToRetire < 0) {
                res.yearsToRetire = 0;
            }
            // Calendar years are derived from the current year. lastPayYear is the year before
            // year + payYears, and noPayYears marks a plan with no years left to pay.
            int year = Calendar.getInstance().get(Calendar.YEAR);
            curPlan = (PensionCalcState2) resultSink.plan;
            PensionResult yearRes = curPlan.result;
            yearRes.retireYear = yearRes.yearsToRetire + year;
            int payYears = yearRes.payYears;
            yearRes.lastPayYear = year + payYears - 1;
            yearRes.noPayYears = payYears < 1;
            Vector indexCareers = curPlan.careers;
            int indexSize = indexCareers.size();
            int indexYears = 0;
            float indexSum = 0.0F;
            // Weighted average of career wage indexes by years, over careers with positive years
            // and type other than 3. For example, 10 years at 1.2 and 5 years at 0.9 give (12 +
            // 4.5) / 15 = 1.1. The divisor is at least 1, so no careers gives 0.
            for (int i3 = 0; i3 < indexSize; i3++) {
                PensionCalcState career = (PensionCalcState) indexCareers.get(i3);
                if (career != null && career.careerType != 3) {
                    int years = career.years;
                    if (years > 0) {
                        indexYears += years;
                        indexSum = years * career.wageIndex + indexSum;
                    }
                }
            }
            float avgIndex = indexSum / (indexYears < 1 ? 1 : indexYears);
            res = ((PensionCalcState2) resultSink.plan).result;
            float salary = res.salary;
            float avgWage = res.avgWage;
            float shitongIndex = res.shitongIndex;
            int shitongYears = res.shitongYears;
            // Blends the shitong index over shitong years with the career average over career
            // years. For example, 5 years at 1.0 and 15 years at 1.1 give (5 + 16.5) / 20 = 1.075.
            // Math.max keeps the divisor at least 1.
            yearRes.avgPayIndex = (shitongIndex * shitongYears + (salary / avgWage * 0 + avgIndex * careerYears)) / Math.max(1, careerYears + shitongYears);
            // Projects the area wage to retirement by compound growth; 8000 at 3% for 25 years is
            // about 8000 × 2.094 ≈ 16750.
            res.retireAvgWage = avgWage * (float) Math.pow(res.avgWageGrowth + 1.0F, res.yearsToRetire);
            res = ((PensionCalcState2) resultSink.plan).result;
            res.retireSalary = res.salary * (float) Math.pow(res.salaryGrowth + 1.0F, res.yearsToRetire);
            res = ((PensionCalcState2) resultSink.plan).result;
            float retireSalary = res.retireSalary;
            float retireAvgWage = res.retireAvgWage;
            // The projected salary is clamped between 0.6 and 3 times the projected average wage.
            float low = retireAvgWage * 0.6F;
            if (retireSalary < low) {
                res.retireSalary = low;
            } else {
                float high = retireAvgWage * 3.0F;
                if (retireSalary > high) {
                    res.retireSalary = high;
                }
            }
            // Counted years are the shitong and extra years plus pay years, limited by the cap
            // only when a cap is set.
            int countedYears = res.totalYears + res.payYears;
            res.basicYears = maxYears > 0 ? Math.min(maxYears, countedYears) : countedYears;
            // Basic pension is (avgPayIndex + 1) × retireAvgWage / 2 × basicYears / 100, so it
            // scales with the counted years, limited by the cap. Example: index 1.1, wage 10000
            // and 30 years give 2.1 × 10000 / 2 × 30 / 100 = 3150.
            res.basicPension = (res.avgPayIndex + 1.0F) * retireAvgWage / 2.0F * res.basicYears / 100.0F;
            // 按退休年龄查计发月数，超出表范围时取 233
            int monthIndex = res.ageRetire - 40;
            int months;
            if (monthIndex >= 0) {
                // The months table is the calculator's storage, and its index 0 is retirement age
                // 40, so retiring at 60 reads entry 20.
                int[] monthTable = (int[]) resultSink.storage;
                if (monthIndex < monthTable.length) {
                    months = monthTable[monthIndex];
                } else {
                    months = 233;
                }
            } else {
                months = 233;
            }
            res.payMonths = months;
            resultSink.calcAccountPension();
            float balance = ((PensionCalcState2) resultSink.plan).getAccountBalance();
            res = ((PensionCalcState2) resultSink.plan).result;
            res.accountBalance = balance;
            int growYears = res.yearsToRetire;
            // Projects the personal account one year at a time. map holds each year's running
            // total and map1 that year's interest, both stored under the year number, because the
            // loop reads them back under key year − 1. Each later year starts from last year's
            // total plus its interest, adds the year's deposit and earns interest on both.
            if (growYears > 0) {
                HashMap map = new HashMap<>();
                HashMap map1 = new HashMap<>();
                HashMap map2 = new HashMap<>();
                PensionResult depositRes = ((PensionCalcState2) resultSink.plan).result;
                float deposit = depositRes.yearlyDeposit + depositRes.extraDeposit1 + depositRes.extraDeposit2 + depositRes.extraDeposit3 + depositRes.extraDeposit4;
                float principal = balance + deposit;
                float rate = depositRes.accountRate;
                // The first year grows the opening balance by one full rate and the new deposit by
                // the scaled half-rate formula; the deposit itself is then subtracted, leaving
                // only interest.
                float interest = (rate / 2.0F + 1.0F) * deposit * 1.083F + balance * rate - deposit;
                float interestSum = interest + 0.0F;
                map2.put(FormHelpers.putAndNext(interest, map1, FormHelpers.putAndNext(principal, map, 1, 1), 1), deposit);
                for (int i6 = 2; i6 <= growYears; i6++) {
                    int prev = i6 - 1;
                    float floatValue = (Float) map.get(prev);
                    float lastTotal = (Float) map1.get(prev) + floatValue;
                    depositRes = ((PensionCalcState2) resultSink.plan).result;
                    float yearDeposit = depositRes.yearlyDeposit + depositRes.extraDeposit1 + depositRes.extraDeposit2 + depositRes.extraDeposit3 + depositRes.extraDeposit4;
                    principal += yearDeposit;
                    float yearRate = depositRes.accountRate;
                    float yearInterest = (yearRate / 2.0F + 1.0F) * yearDeposit * 1.083F + lastTotal * yearRate - yearDeposit;
                    map2.put(FormHelpers.putAndNext(yearInterest, map1, FormHelpers.putAndNext(lastTotal + yearDeposit, map, i6, i6), i6), yearDeposit);
                    interestSum += yearInterest;
                }
                depositRes = ((PensionCalcState2) resultSink.plan).result;
                depositRes.accountPrincipal = principal;
                // The summed interest is scaled by a fixed factor, added to the principal to give
                // the account total, and the total is spread over payMonths to give the monthly
                // account pension.
                depositRes.accountPension = (depositRes.accountTotal = principal + (depositRes.accountInterest = interestSum * 0.987264F)) / depositRes.payMonths;
            } else {
                res.accountPrincipal = balance;
                // With no years left, the balance earns one year at the account rate. For example,
                // 100000 at 0.03 gives 103000, and with 233 months that is about 442 per month.
                res.accountPension = (res.accountTotal = balance + (res.accountInterest = res.accountRate * balance)) / res.payMonths;
            }
            res = ((PensionCalcState2) resultSink.plan).result;
            // recoverMonths is set only for a positive total, which avoids dividing by zero;
            // otherwise it keeps the value left by resetResults.
            float total = res.basicPension + res.accountPension + res.transitionPension;
            res.totalPension = total;
            if (total > 0.0F) {
                res.recoverMonths = res.accountPrincipal / total;
            }
            resultSink.commit();
        } else if (planType == 0) {
            // Plain type: the calculator's own steps produce the three parts, and this code only
            // sums them and sets recoverMonths.
            result.resetResults();
            resultSink.calcBasicPension();
            resultSink.calcAccountPension();
            resultSink.calcTransitionPension();
            PensionResult res = ((PensionCalcState2) resultSink.plan).result;
            float total = res.basicPension + res.accountPension + res.transitionPension;
            res.totalPension = total;
            if (total > 0.0F) {
                res.recoverMonths = res.accountPrincipal / total;
            }
            resultSink.commit();
        } else if (planType == 1) {
            result.resetResults();
            PensionResult sink = (PensionResult) resultSink.result;
            // The contribution salary is set from the area wage and the base percentage, for
            // example 8000 × 0.6 = 4800, and salary growth follows wage growth. This happens
            // before the calculator steps read them.
            sink.salary = sink.avgWage * sink.basePercent;
            sink.salaryGrowth = sink.avgWageGrowth;
            resultSink.calcBasicPension();
            resultSink.calcAccountPension();
            resultSink.calcTransitionPension();
            sink = (PensionResult) resultSink.result;
            sink.totalPension = sink.basicPension + sink.accountPension + sink.transitionPension;
            resultSink.commit();
            sink = (PensionResult) resultSink.result;
            float total = sink.totalPension;
            // recoverMonths here uses totalPaid and is computed after commit, unlike the other
            // branches.
            if (total > 0.0F) {
                sink.recoverMonths = sink.totalPaid / total;
            }
        } else if (planType == 2) {
            // Before the basic pension step, the salary is clamped to between 0.6 and 3 times the
            // average wage.
            float salary = result.salary;
            float avgWage = result.avgWage;
            float low = avgWage * 0.6F;
            if (salary < low) {
                result.salary = low;
            } else {
                float high = avgWage * 3.0F;
                if (salary > high) {
                    result.salary = high;
                }
            }
            resultSink.calcBasicPension();
            PensionResult res = ((PensionCalcState2) resultSink.plan).result;
            int years = res.yearsToRetire;
            // Annuity projection. Each year's deposit is 12 months of 12% of salary; a salary of
            // 5000 deposits 7200. From year 2 on, salary and wage grow by their factors raised to
            // year − 1, and the salary is clamped to between 0.6 and 3 times that year's wage.
            // Running totals and interest are read back under key year − 1, as in the multi-career
            // loop.
            if (years > 0) {
                HashMap map = new HashMap<>();
                HashMap map1 = new HashMap<>();
                PensionResult yearRes = ((PensionCalcState2) resultSink.plan).result;
                float deposit = yearRes.salary * 0.12F * 12.0F;
                float principal = 0.0F + deposit;
                float rate = yearRes.accountRate;
                float interest = (rate / 2.0F + 1.0F) * deposit * 1.083F + 0.0F * rate - deposit;
                map1.put(FormHelpers.putAndNext(principal, map, 1, 1), interest);
                yearRes = ((PensionCalcState2) resultSink.plan).result;
                float salaryFactor = yearRes.salaryGrowth + 1.0F;
                float wageFactor = yearRes.avgWageGrowth + 1.0F;
                float interestSum = interest + 0.0F;
                int year = 2;
                while (year <= years) {
                    int prev = year - 1;
                    float floatValue = (Float) map.get(prev);
                    float lastTotal = (Float) map1.get(prev) + floatValue;
                    float baseSalary = ((PensionCalcState2) resultSink.plan).result.salary;
                    double power = prev;
                    float yearSalary = (float) (Math.pow(salaryFactor, power) * baseSalary);
                    double baseWage = ((PensionCalcState2) resultSink.plan).result.avgWage;
                    float yearWage = (float) (Math.pow(wageFactor, power) * baseWage);
                    if (yearSalary < yearWage * 0.6) {
                        yearSalary = yearWage * 0.6F;
                    } else {
                        float high = yearWage * 3.0F;
                        if (yearSalary > high) {
                            yearSalary = high;
                        }
                    }
                    float yearDeposit = yearSalary * 0.12F * 12.0F;
                    principal += yearDeposit;
                    float yearTotal = lastTotal + yearDeposit;
                    float yearRate = ((PensionCalcState2) resultSink.plan).result.accountRate;
                    float yearInterest = (yearRate / 2.0F + 1.0F) * yearDeposit * 1.083F + lastTotal * yearRate - yearDeposit;
                    map1.put(FormHelpers.putAndNext(yearTotal, map, year, year), yearInterest);
                    year++;
                    interestSum += yearInterest;
                }
                yearRes = ((PensionCalcState2) resultSink.plan).result;
                yearRes.annuityPension = (principal + interestSum) / yearRes.payMonths;
            } else {
                // With no years to retirement, the numerator is zero, so the annuity pension is
                // zero for any nonzero payMonths.
                res.annuityPension = (res.accountRate * 0.0F + 0.0F) / res.payMonths;
            }
            res = ((PensionCalcState2) resultSink.plan).result;
            // Baseline rates are set only for three specific retirement years. Any other year
            // leaves all three rates at zero, so baselinePension comes out as 0.
            int retireYear = res.retireYear;
            float rate1;
            float rate2;
            float rate3;
            if (retireYear == 2022) {
                rate1 = 1.4475F;
                rate2 = 1.4475F;
                rate3 = 1.182F;
            } else {
                rate1 = 0.0F;
                rate2 = 0.0F;
                rate3 = 0.0F;
            }
            if (retireYear == 2023) {
                rate1 = 1.5513F;
                rate3 = 1.2411F;
                rate2 = 1.5513F;
            }
            if (retireYear == 2024) {
                rate1 = 1.6289F;
                rate3 = 1.3031F;
                rate2 = 1.6289F;
            }
            float part = rate3 * res.jiGuanPart1;
            float partSum = rate1 * res.jiGuanPart2 + part;
            res.baselinePension = rate2 * res.jiGuanPart3 + partSum;
            resultSink.calcAccountPension();
            resultSink.calcTransitionPension();
            PensionResult sink = (PensionResult) resultSink.result;
            float pension = sink.basicPension + sink.accountPension + sink.transitionPension;
            sink.totalPension = pension;
            float newPension = sink.annuityPension + pension;
            sink.newPension = newPension;
            float baseline = sink.baselinePension;
            // The final pension is the larger of the new pension (including the annuity) and the
            // baseline. recoverMonths divides by the pension without the annuity.
            sink.finalPension = !(newPension > baseline) ? baseline : newPension;
            if (pension > 0.0F) {
                sink.recoverMonths = sink.accountPrincipal / pension;
            }
            resultSink.commit();
        } else if (planType == 3) {
            result.resetResults();
            PensionCalcState2 curPlan = (PensionCalcState2) resultSink.plan;
            PensionResult res = curPlan.result;
            // Year setup matches the multi-career branch, except that careerYears here is the
            // count from countYears rather than a sum over careers.
            res.payYears = res.yearsToRetire = res.ageRetire - res.ageCur;
            int extraYears = curPlan.countYears();
            res = ((PensionCalcState2) resultSink.plan).result;
            res.totalYears = res.shitongYears + extraYears;
            res.careerYears = extraYears;
            int maxYears = res.getMaxYears();
            if (maxYears > 0) {
                res = ((PensionCalcState2) resultSink.plan).result;
                int payYears = res.payYears;
                int shitongYears = res.shitongYears;
                if (payYears + shitongYears + extraYears > maxYears) {
                    res.payYears = maxYears - shitongYears - extraYears;
                }
            }
            res = ((PensionCalcState2) resultSink.plan).result;
            if (res.payYears < 0) {
                res.payYears = 0;
            }
            if (res.yearsToRetire < 0) {
                res.yearsToRetire = 0;
            }
            int payYears = res.payYears;
            int year = Calendar.getInstance().get(Calendar.YEAR);
            PensionResult yearRes = ((PensionCalcState2) resultSink.plan).result;
            yearRes.retireYear = yearRes.yearsToRetire + year;
            yearRes.lastPayYear = year + payYears - 1;
            yearRes.noPayYears = payYears < 1;
            PensionResult sink = (PensionResult) resultSink.result;
            // Basic years are the career years plus pay years after the cap and clamping above.
            sink.basicYears = sink.careerYears + payYears;
            float countryBase = sink.countryBase = CalcInput.areaCountryBase[sink.areaIndex];
            if (!yearRes.advanced) {
                sink.countryGrowth = 0.03F;
            }
            // An area base of 1 or less is replaced with 113 before growth is applied.
            if (countryBase <= 1.0F) {
                sink.countryBase = 113.0F;
            }
            double base = sink.countryBase;
            // The base grows by countryGrowth for each pay year; 113 at 3% over 10 years is about
            // 113 × 1.344 ≈ 151.9.
            sink.basicPension = (float) (Math.pow(sink.countryGrowth + 1.0F, payYears) * base);
            ((PensionResult) resultSink.result).payMonths = 139;
            ((PensionCalcState2) resultSink.plan).prepare();
            ((PensionResult) resultSink.result).accountBalance = ((PensionCalcState2) resultSink.plan).getAccountBalance();
            float deposit = ((PensionCalcState2) resultSink.plan).getYearlyDeposit();
            sink = (PensionResult) resultSink.result;
            sink.yearlyDeposit = deposit;
            float yearlyTotal = sink.extraDeposit1 + deposit + sink.extraDeposit2 + sink.extraDeposit3 + sink.extraDeposit4;
            if (sink.countryGrowth > 0.0F) {
                sink.accountTotal = yearlyTotal * payYears + sink.accountBalance;
            }
            sink.accountPrincipal = deposit * payYears + sink.accountBalance;
            float balance = ((PensionCalcState2) resultSink.plan).getAccountBalance();
            res = ((PensionCalcState2) resultSink.plan).result;
            res.accountBalance = balance;
            int growYears = res.yearsToRetire;
            // Same year-by-year account projection as the multi-career branch, using the deposit
            // just stored in yearlyDeposit.
            if (growYears > 0) {
                HashMap map = new HashMap<>();
                HashMap map1 = new HashMap<>();
                HashMap map2 = new HashMap<>();
                PensionResult depositRes = ((PensionCalcState2) resultSink.plan).result;
                float firstDeposit = depositRes.yearlyDeposit + depositRes.extraDeposit1 + depositRes.extraDeposit2 + depositRes.extraDeposit3 + depositRes.extraDeposit4;
                float principal = balance + firstDeposit;
                float rate = depositRes.accountRate;
                float interest = (rate / 2.0F + 1.0F) * firstDeposit * 1.083F + balance * rate - firstDeposit;
                float interestSum = interest + 0.0F;
                map2.put(FormHelpers.putAndNext(interest, map1, FormHelpers.putAndNext(principal, map, 1, 1), 1), firstDeposit);
                for (int i2 = 2; i2 <= growYears; i2++) {
                    int prev = i2 - 1;
                    float floatValue = (Float) map.get(prev);
                    float lastTotal = (Float) map1.get(prev) + floatValue;
                    depositRes = ((PensionCalcState2) resultSink.plan).result;
                    float yearDeposit = depositRes.yearlyDeposit + depositRes.extraDeposit1 + depositRes.extraDeposit2 + depositRes.extraDeposit3 + depositRes.extraDeposit4;
                    principal += yearDeposit;
                    float yearRate = depositRes.accountRate;
                    float yearInterest = (yearRate / 2.0F + 1.0F) * yearDeposit * 1.083F + lastTotal * yearRate - yearDeposit;
                    map2.put(FormHelpers.putAndNext(yearInterest, map1, FormHelpers.putAndNext(lastTotal + yearDeposit, map, i2, i2), i2), yearDeposit);
                    interestSum += yearInterest;
                }
                depositRes = ((PensionCalcState2) resultSink.plan).result;
                depositRes.accountPrincipal = principal;
                depositRes.accountPension = (depositRes.accountTotal = principal + (depositRes.accountInterest = interestSum * 0.987264F)) / depositRes.payMonths;
            } else {
                res.accountPrincipal = balance;
                res.accountPension = (res.accountTotal = balance + (res.accountInterest = res.accountRate * balance)) / res.payMonths;
            }
            sink = (PensionResult) resultSink.result;
            // This type's total has no transition part, only the basic and account pensions.
            float pension = sink.basicPension + sink.accountPension;
            sink.totalPension = pension;
            if (pension > 0.0F) {
                sink.recoverMonths = sink.accountPrincipal / pension;
            }
            resultSink.commit();
        }
        String mTypeOfJSK = "ss";
        // A multi-career plan and type 0 both open the general result page. Types 1, 2 and 3 open
        // their own pages, and any other type opens nothing. Each page is given the same extra
        // string.
        if (!cp2.multiple) {
            int planType2 = cp2.getType();
            if (planType2 != 0) {
                if (planType2 != 1) {
                    if (planType2 != 2) {
                        if (planType2 == 3) {
                            BaseActivity.openActivity(activity, YangLaoJinMultiResultCountryActivity.class, mTypeOfJSK);
                            return;
                        }
                        return;
                    }
                    BaseActivity.openActivity(activity, YangLaoJinMultiResultJiGuanActivity.class, mTypeOfJSK);
                } else {
                    BaseActivity.openActivity(activity, YangLaoJinMultiResultSoloActivity.class, mTypeOfJSK);
                }
            } else {
                BaseActivity.openActivity(activity, YangLaoJinMultiResultActivity.class, mTypeOfJSK);
            }
        } else {
            BaseActivity.openActivity(activity, YangLaoJinMultiResultActivity.class, mTypeOfJSK);
        }
    }
}
