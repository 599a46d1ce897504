/*
 * Drives a deposit interest calculator screen where the user picks a currency, a deposit mode and
 * a term, and the fragment fills in a default annual rate and shows or hides input rows to match.
 * Three indexes (categoryIndex, modeIndex, timeLenIndex) select rows from parallel lookup tables.
 * getTermDays and getTimeLenLabel read the term tables, and refreshViews turns the indexes into
 * texts, a rate and row visibility. onCreateView only inflates the layout; onViewCreated then
 * binds views, sets listeners, builds two date pickers, sets up the banner ad and bottom buttons,
 * starts a config download and finally calls refreshViews, which needs all of those in place.
 */
package com.melnelia.belralor.ui.belralor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.ads.ExpressBanner;
import app.ads2.BannerAdController;
import app.belralor.widgets.FragmentClickListener;
import app.dispatch.ActionHolder;
import app.earnings.ui.EarningsIndicatorHolder;
import app.misc.DatePickerView;
import app.misc.DeviceInfoDelegate;
import app.passage.ConfigHolder;
import config.DownloadCallback;
import app.passage.DownloadHolder;
import app.passage.DownloadManager;
import app.ui.action.ActivityCallback;
import app.ui.action.BaseFragment;
import app.ui.action.ItemClickListener;

import picker.PickerConfig;

import files.FileStore;

import pickerstyle.PickerFillStyle;

import util.StringUtil;

import util.DecimalRangeFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public class BelraLorFragment extends BaseFragment {

    // 根视图
    public View rootView;
    // 上下文对象
    public Context context;

    public float resultAmount;
    public float resultInterest;

    // 选择行容器
    @BindView(R.id.choose_type)
    ViewGroup mChooseType;
    @BindView(R.id.choose_mode)
    ViewGroup mChooseMode;
    @BindView(R.id.choose_time_len)
    ViewGroup mChooseTimeLen;
    @BindView(R.id.choose_begin_date)
    ViewGroup mChooseBeginDate;
    @BindView(R.id.choose_end_date)
    ViewGroup mChooseEndDate;
    @BindView(R.id.block_ck_mode)
    ViewGroup mBlockCkMode;
    @BindView(R.id.block_time_len)
    ViewGroup mBlockTimeLen;
    @BindView(R.id.block_time_start_and_end)
    ViewGroup mBlockTimeStartAndEnd;

    // 输入框绑定
    @BindView(R.id.input_value_1)
    EditText mInputValue1;
    @BindView(R.id.input_value_2)
    EditText mInputValue2;

    // 按钮绑定
    @BindView(R.id.calc_btn)
    Button mCalcBtn;
    @BindView(R.id.detail_btn)
    ViewGroup mDetailBtn;

    // 结果容器
    @BindView(R.id.layout_result_desc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.layout_result_list)
    ViewGroup mLayoutResultList;
    
    // 日期选择器
    public DatePickerView beginDatePicker;
    public DatePickerView endDatePicker;
    public Date beginDate;
    public Date endDate;

    // 结果文本绑定
    @BindView(R.id.tv_real_result)
    TextView mTvRealResult;
    @BindView(R.id.tv_total_interest)
    TextView mTvTotalInterest;
    @BindView(R.id.tv_day_num)
    TextView mTvDayNum;
    @BindView(R.id.tv_begin_date)
    TextView mTvBeginDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_result_desc)
    TextView mTvResultDesc;
    @BindView(R.id.tv_time_len)
    TextView mTvTimeLen;
    @BindView(R.id.tv_money_type)
    TextView mTvMoneyType;
    @BindView(R.id.tv_ck_mode)
    TextView mTvCkMode;

    // 底部菜单绑定
    @BindView(R.id.block_bottom_menu)
    ViewGroup mBlockBottomMenu;
    
    /**
     * Re-runs refreshViews after the base class's permission handling. refreshViews uses bound
     * views and beginDate/endDate, so this must not run before onViewCreated has set them.
     */
    @Override
    public final void checkPermissions() {
        super.checkPermissions();
        // 刷新视图
        refreshViews();
    }
    
    // 存期转天数
    public final int getTermDays(int index) {
        // Only the RMB category (0) consults modeIndex; every other currency reads the shared
        // demandDays table. Month tables are turned into days at a flat 30 per month, e.g. mode 0
        // with the default index 2 gives termMonths[2] = 12, so 360 days. Only the upper bound is
        // checked: an index past a table's end, or modes 6 and 7 which have no case, give 0, while
        // a negative index would throw.
        if (categoryIndex == 0) {
            switch (modeIndex) {
                case 0: // 整存整取
                    if (index < termMonths.length) return termMonths[index] * 30;
                    break;
                case 1: // 国债收益
                    if (index < timeLenDays.length) return timeLenDays[index] * 30;
                    break;
                case 2: // 零存整取
                    if (index < mode2Months.length) return mode2Months[index] * 30;
                    break;
                case 3: // 存本取息
                    if (index < mode3Months.length) return mode3Months[index] * 30;
                    break;
                case 4: // 通知存款
                    // Notice-deposit terms are already in days, so no factor applies: index 1
                    // gives 7.
                    if (index < mode4Days.length) return mode4Days[index];
                    break;
                case 5: // 整存零取
                    if (index < mode5Names.length) return mode5Months[index] * 30;
                    break;
            }
        } else {
            // Foreign currencies use demandDays as-is, e.g. index 0 gives 0 and index 6 gives 720.
            if (index < demandDays.length) return demandDays[index];
        }
        return 0;
    }
    
    // 存期名称
    public final String getTimeLenLabel(int index) {
        // Mirrors getTermDays over the name tables, so a label and its day count come from the
        // same row index; out-of-range indexes and modes 6 and 7 yield an empty string.
        if (categoryIndex == 0) {
            switch (modeIndex) {
                case 0: // 整存整取
                    if (index < termNames.length) return termNames[index];
                    break;
                case 1: // 国债收益
                    if (index < timeLenNames.length) return timeLenNames[index];
                    break;
                case 2: // 零存整取
                    if (index < mode2Names.length) return mode2Names[index];
                    break;
                case 3: // 存本取息
                    if (index < mode3Names.length) return mode3Names[index];
                    break;
                case 4: // 通知存款
                    if (index < mode4Names.length) return mode4Names[index];
                    break;
                case 5: // 整存零取
                    if (index < mode5Names.length) return mode5Names[index];
                    break;
            }
        } else {
            if (index < demandLabels.length) return demandLabels[index];
        }
        return "";
    }

    // 刷新视图：更新文本并控制各容器显隐
    @SuppressLint("DefaultLocale")
    public final void refreshViews() {
        // 更新各选择项文本
        mTvMoneyType.setText(currencyNames[this.categoryIndex]);
        // These lookups index directly, so categoryIndex must stay within 0–9 and modeIndex within
        // 0–7, or an ArrayIndexOutOfBoundsException follows.
        mTvCkMode.setText(modeNames[this.modeIndex]);
        mTvResultDesc.setText(interestLabels[this.categoryIndex]);
        // With RMB, mode 0 and the default timeLenIndex 2 this shows termNames[2], "一年".
        mTvTimeLen.setText(getTimeLenLabel(this.timeLenIndex));
        
        // 更新日期文本
        mTvBeginDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(beginDate));
        // Both dates must be non-null here; onViewCreated sets them before its own call, falling
        // back to the current time if parsing fails.
        mTvEndDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(endDate));
        
        // 更新利率
        String rate = "";
        // The chosen rate is written into the editable rate field, so anything typed there is
        // replaced on every refresh. Example: RMB, mode 0, index 2 gives annualRates[2] = "1.65".
        if (this.categoryIndex == 0) {
            switch (this.modeIndex) {
                case 0: rate = timeLenIndex < annualRates.length ? annualRates[timeLenIndex] : ""; break;
                case 1: rate = timeLenIndex < mode1Rates.length ? mode1Rates[timeLenIndex] : ""; break;
                case 2: rate = timeLenIndex < mode2Rates.length ? mode2Rates[timeLenIndex] : ""; break;
                case 3: rate = timeLenIndex < mode3Rates.length ? mode3Rates[timeLenIndex] : ""; break;
                case 4: rate = timeLenIndex < mode4Rates.length ? mode4Rates[timeLenIndex] : ""; break;
                case 5: rate = timeLenIndex < mode5Rates.length ? mode5Rates[timeLenIndex] : ""; break;
                case 6: 
                    // This case is reached only with modeIndex 6, so the rate becomes the fixed
                    // "0.25".
                    if (this.modeIndex == 6) rate = "0.25";
                    else {
                        int d = EarningsIndicatorHolder.daysBetween(beginDate, endDate);
                        float r = (d <= 90 ? 1.25f : (d <= 180 ? 1.45f : 1.65f));
                        rate = String.format("%.2f", r * 0.6f);
                    }
                    break;
                case 7: 
                    // Here modeIndex is 7, so the rate comes from the span between the two dates:
                    // up to 90 days uses 1.25, up to 180 uses 1.45, longer uses 1.65, each
                    // multiplied by 0.6 and formatted to two decimals. A span over 180 days thus
                    // shows "0.99".
                    if (this.modeIndex == 6) rate = "0.25";
                    else {
                        int d = EarningsIndicatorHolder.daysBetween(beginDate, endDate);
                        float r = (d <= 90 ? 1.25f : (d <= 180 ? 1.45f : 1.65f));
                        rate = String.format("%.2f", r * 0.6f);
                    }
                    break;
            }
        } else {
            // Foreign currencies ignore modeIndex: category N reads categoryNRates at
            // timeLenIndex, whose seven entries line up with demandLabels.
            switch (this.categoryIndex) {
                case 1: rate = timeLenIndex < category1Rates.length ? category1Rates[timeLenIndex] : ""; break;
                case 2: rate = timeLenIndex < category2Rates.length ? category2Rates[timeLenIndex] : ""; break;
                case 3: rate = timeLenIndex < category3Rates.length ? category3Rates[timeLenIndex] : ""; break;
                case 4: rate = timeLenIndex < category4Rates.length ? category4Rates[timeLenIndex] : ""; break;
                case 5: rate = timeLenIndex < category5Rates.length ? category5Rates[timeLenIndex] : ""; break;
                case 6: rate = timeLenIndex < category6Rates.length ? category6Rates[timeLenIndex] : ""; break;
                case 7: rate = timeLenIndex < category7Rates.length ? category7Rates[timeLenIndex] : ""; break;
                case 8: rate = timeLenIndex < category8Rates.length ? category8Rates[timeLenIndex] : ""; break;
                case 9: rate = timeLenIndex < category9Rates.length ? category9Rates[timeLenIndex] : ""; break;
            }
        }
        mInputValue2.setText(rate);
        // This second setText replaces the one made above: foreign currencies keep their
        // interestLabels text, while RMB shows the description of the chosen mode.
        mTvResultDesc.setText(categoryIndex != 0 ? interestLabels[this.categoryIndex] : (modeIndex < modeDescriptions.length ? modeDescriptions[this.modeIndex] : ""));

        // 控制结果容器显隐
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        // Each refresh shows the description block and hides the result list, so a previously
        // displayed result disappears.
        mLayoutResultList.setVisibility(View.GONE);

        // 更新广告关闭按钮显隐
        if (adView != null) {
            // Follows the ad visibility decided in onViewCreated: the close control is visible
            // only while closed is true.
            adView.setVisibility(closed ? View.VISIBLE : View.GONE);
        }

        // 控制选项行显隐
        mChooseBeginDate.setVisibility(timeLenIndex == 0 ? View.VISIBLE : View.GONE);
        // Date rows appear only for term index 0, which in the foreign tables is the row whose
        // demandDays value is 0.
        mChooseEndDate.setVisibility(timeLenIndex == 0 ? View.VISIBLE : View.GONE);
        mBlockCkMode.setVisibility(categoryIndex == 0 ? View.VISIBLE : View.GONE);
        // Modes 6 and 7 have no term tables, so for RMB they hide the term block and show the
        // start/end block. Examples: RMB mode 7 shows dates, hides term; USD index 0 shows both;
        // USD index 3 and RMB mode 0 show only the term block.
        boolean isDemandOrDept = categoryIndex == 0 && (modeIndex == 7 || modeIndex == 6);
        mBlockTimeLen.setVisibility(isDemandOrDept ? View.GONE : View.VISIBLE);
        boolean hasTimeSelect = (isDemandOrDept || (categoryIndex != 0 && timeLenIndex == 0)) ? true : false;
        mBlockTimeStartAndEnd.setVisibility(hasTimeSelect ? View.VISIBLE : View.GONE);

        // 底部菜单显隐
        String channel = CommonConfigManager.channel;
        CommonConfigManager config = ConfigHolder.appConfigHelper;
        // The config is read on every refresh, so a changed menu setting takes effect at the next
        // refresh.
        mBlockBottomMenu.setVisibility(config.isIndexMenuClosed() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 加载布局
        rootView = inflater.inflate(R.layout.fragment_ck, container, false);
        // 获取上下文
        context = rootView.getContext();
        // 返回视图
        return rootView;
    }

    // 存款方式及说明
    @SuppressLint("SimpleDateFormat")
    public final String[] modeNames = {"整存整取", "国债收益", "零存整取", "存本取息", "通知存款", "整存零取", "活期存款", "定活两便"};
    /**
     * modeNames and modeDescriptions are parallel: modeIndex selects the same position in both.
     */
    public final String[] modeDescriptions = {"一次性存入,到期一次性支取本息", "计算国债收益利息,一次性支取", "每月存入固定金额,积零成整,到期支取", "一次存入本金,分次支取利息,到期归还本金", "存入时不约定存期,但约定支取的通知期限", "约定存款期限、本金一次存入，固定期限分次支取本金", "计算活期存款利息", "不约定存期,一次性存入,一次性支取"};
    // 整存整取
    public final String[] termNames = {"三个月", "六个月", "一年", "二年", "三年", "四年", "五年"};
    /**
     * termNames, termMonths and annualRates are parallel seven-entry tables for mode 0; rates are
     * kept as strings because they are copied straight into the rate input.
     */
    public final int[] termMonths = {3, 6, 12, 24, 36, 48, 60};
    public final String[] annualRates = {"1.25", "1.45", "1.65", "2.15", "2.6", "2.6", "2.65"};
    // 国债收益存期名称
    public final String[] timeLenNames = {"1个月", "3个月", "半年", "9个月", "1年", "2年", "3年", "5年", "7年", "10年", "15年", "20年", "30年", "40年", "50年"};
    // 国债收益存期对应月数
    public final int[] timeLenDays = {1, 3, 6, 9, 12, 24, 36, 60, 84, 120, 180, 240, 360, 480, 600};
    /**
     * timeLenNames, timeLenDays and mode1Rates are parallel 15-entry tables; timeLenDays holds
     * month counts, which getTermDays multiplies by 30.
     */
    public final String[] mode1Rates = {"1.751", "1.958", "2.088", "2.465", "2.63", "2.749", "2.76", "2.957", "3.13", "3.168", "3.695", "3.956", "3.693", "3.99", "3.74"};
    // 零存整取
    public final String[] mode2Names = {"一年", "三年", "五年"};
    /**
     * Modes 2, 3 and 5 share the same one-, three- and five-year terms and rates, each in its own
     * parallel arrays.
     */
    public final int[] mode2Months = {12, 36, 60};
    public final String[] mode2Rates = {"1.25", "1.45", "1.45"};
    // 存本取息
    public final String[] mode3Names = {"一年", "三年", "五年"};
    public final int[] mode3Months = {12, 36, 60};
    public final String[] mode3Rates = {"1.25", "1.45", "1.45"};
    // 通知存款
    public final String[] mode4Names = {"一天", "七天"};
    /**
     * Notice-deposit terms are stored directly in days, unlike the month tables.
     */
    public final int[] mode4Days = {1, 7};
    public final String[] mode4Rates = {"0.45", "1.0"};
    // 整存零取
    public final String[] mode5Names = {"一年", "三年", "五年"};
    public final int[] mode5Months = {12, 36, 60};
    public final String[] mode5Rates = {"1.25", "1.45", "1.45"};
    /**
     * currencyNames and interestLabels are indexed by categoryIndex, 0 being RMB and 1–9 the
     * currencies that have categoryNRates tables.
     */
    public final String[] currencyNames = {"人民币", "美元", "英镑", "日元", "欧元", "港币", "澳大利亚元", "加拿大元", "瑞士法郎", "新加坡元"};
    public final String[] interestLabels = {"计算人民币存款利息", "计算美元存款利息", "计算英镑存款利息", "计算日元存款利息", "计算欧元存款利息", "计算港币存款利息", "计算澳大利亚元存款利息", "计算加拿大元存款利息", "计算瑞士法郎存款利息", "计算新加坡元存款利息"};
    // 外币存期名称
    public final String[] demandLabels = {"活期", "七天存款通知", "一个月", "三个月", "六个月", "一年", "二年"};
    /**
     * Plain days aligned with demandLabels and every categoryNRates table; 360 and 720 match the
     * 30-day month used for RMB terms.
     */
    public final int[] demandDays = {0, 7, 30, 90, 180, 360, 720};
    // 外币利率表（通用期限）
    public final String[] category1Rates = {"0.05", "0.05", "0.2", "0.3", "0.5", "0.8", "0.8"};
    public final String[] category2Rates = {"0.01", "0.01", "0.05", "0.05", "0.1", "0.1", "0.1"};
    public final String[] category3Rates = {"0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001"};
    public final String[] category4Rates = {"0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001"};
    public final String[] category5Rates = {"0.01", "0.01", "0.1", "0.2", "0.4", "0.7", "0.7"};
    public final String[] category6Rates = {"0.01", "0.01", "0.05", "0.05", "0.1", "0.15", "0.15"};
    public final String[] category7Rates = {"0.01", "0.01", "0.01", "0.05", "0.15", "0.25", "0.25"};
    public final String[] category8Rates = {"0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001"};
    public final String[] category9Rates = {"0.0001", "0.0005", "0.01", "0.01", "0.01", "0.01", "0.01"};

    /**
     * Current selection: currency, RMB deposit mode and term row; refreshViews and both term
     * helpers read all three.
     */
    public int categoryIndex = 0;
    public int modeIndex = 0;
    /**
     * Starts at 2, the one-year row for RMB mode 0 and the one-month row for foreign currencies.
     */
    public int timeLenIndex = 2;

    // 日期格式
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: views must be bound before any listener or visibility call, and
        // refreshViews runs last because it needs the bound views, the dates and the rate field.
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife绑定视图
        ButterKnife.bind(this, view);
        // 重置币种、存款方式索引
        this.categoryIndex = 0;
        // timeLenIndex is not reset, so a value carried over from earlier use is checked only by
        // the length guards in the lookups.
        this.modeIndex = 0;
        // 映射选择监听（时长、类型、模式）
        mChooseTimeLen.setOnClickListener(new FragmentClickListener(this, 7));
        mChooseType.setOnClickListener(new FragmentClickListener(this, 8));
        mChooseMode.setOnClickListener(new FragmentClickListener(this, 0));
        
        // 初始化默认日期
        try {
            // These fixed dates match the pickers' defaults below; if parsing throws, both fall
            // back to the current moment, giving a zero-day span.
            beginDate = dateFormat.parse("2023-01-01");
            endDate = dateFormat.parse("2024-01-01");
        } catch (Exception e) {
            beginDate = new Date();
            endDate = new Date();
        }
        
        // 初始化日期选择器
        Calendar beginDefault = Calendar.getInstance();
        // Calendar months are zero-based, so (2023, 0, 1) is 1 January and (2069, 11, 31) is 31
        // December; time-of-day fields keep the current clock values from getInstance.
        beginDefault.set(2023, 0, 1);
        Calendar beginMin = Calendar.getInstance();
        beginMin.set(1980, 0, 1);
        Calendar beginMax = Calendar.getInstance();
        beginMax.set(2069, 11, 31);
        
        PickerConfig beginConfig = new PickerConfig();
        beginConfig.type = new boolean[]{true, true, true, false, false, false};
        beginConfig.textColorCenter = -2763307;
        beginConfig.centerLabel = false;
        beginConfig.dividerType = PickerFillStyle.FILL;
        beginConfig.textSizeContent = 9;
        beginConfig.context = activity;
        // The second argument, 0 here and 1 for the end picker, differs between the two pickers'
        // listeners.
        beginConfig.timeSelectListener = new BelraLorDatePickListener(this, 0);
        beginConfig.date = beginDefault;
        beginConfig.startDate = beginMin;
        beginConfig.endDate = beginMax;
        beginConfig.layoutRes = R.layout.kpw_layout_base_datepicker;
        beginConfig.customListener = new DeviceInfoDelegate(6, this);
        beginConfig.type = new boolean[]{true, true, true, false, false, false};
        beginConfig.centerLabel = false;
        // Later assignments win, so this picker uses Color.RED rather than the earlier textColorCenter.
        // The type and centerLabel values are simply set again with the same values.
        beginConfig.textColorCenter = Color.RED;
        // Both pickers offer the same 1980–2069 range; default date, select listener and custom
        // listener are what differ.
        beginDatePicker = new DatePickerView(beginConfig);
        
        Calendar endDefault = Calendar.getInstance();
        endDefault.set(2024, 0, 1);
        Calendar endMin = Calendar.getInstance();
        endMin.set(1980, 0, 1);
        Calendar endMax = Calendar.getInstance();
        endMax.set(2069, 11, 31);
        
        PickerConfig endConfig = new PickerConfig();
        endConfig.dividerType = PickerFillStyle.FILL;
        endConfig.textSizeContent = 9;
        endConfig.context = activity;
        endConfig.timeSelectListener = new BelraLorDatePickListener(this, 1);
        endConfig.date = endDefault;
        endConfig.startDate = endMin;
        endConfig.endDate = endMax;
        endConfig.layoutRes = R.layout.kpw_layout_base_datepicker;
        endConfig.customListener = new ActionHolder(25, this);
        endConfig.type = new boolean[]{true, true, true, false, false, false};
        endConfig.centerLabel = false;
        endConfig.textColorCenter = Color.RED;
        endDatePicker = new DatePickerView(endConfig);
        
        // 日期行点击监听
        mChooseBeginDate.setOnClickListener(new FragmentClickListener(this, 5));
        mChooseEndDate.setOnClickListener(new FragmentClickListener(this, 6));

        // 初始化广告
        String channel = CommonConfigManager.channel;
        CommonConfigManager commonConfig = ConfigHolder.appConfigHelper;
        boolean useNewAdType = commonConfig.isFlag1034On();

        // These views are looked up in the host activity's layout, not the fragment's, and each is
        // null-checked before use.
        container = activity.findViewById(R.id.bannerContainerAd);
        adView = activity.findViewById(R.id.tv_ad_close);
        adContainer = activity.findViewById(R.id.ad_expand_auto_show);

        // 广告显隐逻辑
        closed = !loaded && commonConfig.isAdAllowedByItem() && !shown ;
        // closed is true only when nothing is loaded, config allows ads and shown is false; then
        // all present ad views become visible, otherwise all are hidden.
        if (adContainer != null) {
            adContainer.setVisibility(closed ? View.VISIBLE : View.GONE);
        }
        if (container != null) {
            container.setVisibility(closed ? View.VISIBLE : View.GONE);
        }
        if (adView != null) {
            adView.setVisibility(closed ? View.VISIBLE : View.GONE);
            adView.setOnClickListener(new ItemClickListener(this));
        }

        // The banner holder is created once and reused; the config flag matters only on first
        // creation, choosing BannerAdController when on and ExpressBanner otherwise.
        if (adHolder == null) {
            adHolder = useNewAdType ? new BannerAdController() : new ExpressBanner();
        }
        // A banner is requested only while loaded is false, so a repeat of onViewCreated after
        // loading requests no second banner.
        if (!this.loaded) {
            // 展示横幅广告
            adHolder.showBanner(activity, container, CommonConfigManager.pickCode14xx(), 90);
        }

        // 绑定底部按钮点击监听
        if (commonConfig.getStringConfig("1063").equalsIgnoreCase("1")) {
            // Config key 1063 equal to "1", ignoring case, puts the pension calculator in slot 0
            // with code 1; any other value puts the unemployment calculator there with code 2.
            // Slots 1 and 2 are fixed.
            BaseActivity.setBottomButton(activity, 0, "养老金计算器", new FragmentClickListener(this, 1));
        } else {
            BaseActivity.setBottomButton(activity, 0, "失业金计算器", new FragmentClickListener(this, 2));
        }
        BaseActivity.setBottomButton(activity, 1, "商业贷款计算器", new FragmentClickListener(this, 3));
        BaseActivity.setBottomButton(activity, 2, "社保计算器", new FragmentClickListener(this, 4));

        // Android 7.0 及以上下载通用配置
        Vector pendingTasks = DownloadManager.pendingTasks;
        DownloadManager downloadManager = DownloadHolder.instance;
        ActivityCallback configCallback = new ActivityCallback(0, this);
        // Downloads only on API 24 or later; the file name embeds the app's version name, and the
        // result is saved as common.dat and handed to DownloadCallback with the download manager
        // and an ActivityCallback tagged 0.
        if (Build.VERSION.SDK_INT >= 24) {
            String commonUrl = StringUtil.join("https://www.config-host.example/config/belralor/common_", commonConfig.getVersionName(), ".txt");
            FileStore.download(commonUrl, "common.dat", new DownloadCallback(downloadManager, configCallback, 0));
        }

        // 初始化输入框过滤器 (限制数值范围)
        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 999999999.0)});
        // setFilters replaces any earlier filters; the amount field accepts 0 to 999,999,999 and
        // the rate field 0 to 9,999,999.
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(0.0, 9999999.0)});

        // 初始化页面显示
        refreshViews();

        // 绑定计算按钮点击事件
        mCalcBtn.setOnClickListener(new BelraLorClickListener(0, this));
    }
}
