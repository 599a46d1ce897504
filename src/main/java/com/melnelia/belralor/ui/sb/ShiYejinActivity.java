/*
 * Lets the user pick a province, a city, an actual contribution-year count and a "shitong" year
 * count, then writes the chosen labels into the screen. onCreate binds the views, fills two
 * 41-entry year-label lists, attaches listeners, and calls showResult once. Each listener gets
 * this activity and an int code, and the public index fields are the state it shares with them.
 * showResult turns those indices into text through the shared province list, so the lists must be
 * filled before it runs.
 */
package com.melnelia.belralor.ui.sb;

import app.passage.ConfigHolder;
import app.passage.InsuranceHolder;
import app.passage.InsuranceResult;
import passage.ProvinceInfo;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import util.FormHelpers;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.ArrayList;

import app.click.ShiYeJinClickListener;

import util.KeyboardUtils;

public class ShiYejinActivity extends BaseActivity {
    static {
        // Runs once when the class loads, before any instance exists, so vector drawables from
        // resources work in every view this screen inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Set first in onCreate, before super.onCreate, so it is already non-null during the base
     * class's own setup.
     */
    public ShiYejinActivity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.calcBtn)
    Button mCalcBtn;
    @BindView(R.id.chooseProvine)
    ViewGroup mChooseProvine;
    @BindView(R.id.chooseProvineTip)
    ViewGroup mChooseProvineTip;
    @BindView(R.id.tvProvine)
    TextView mTvProvine;
    @BindView(R.id.chooseCity)
    ViewGroup mChooseCity;
    @BindView(R.id.chooseCityTip)
    ViewGroup mChooseCityTip;
    @BindView(R.id.tvCity)
    TextView mTvCity;
    @BindView(R.id.blockShitongNumTip)
    ViewGroup mBlockShitongNumTip;
    @BindView(R.id.tvShitongNum)
    TextView mTvShitongNum;
    @BindView(R.id.chooseShitongNum)
    ViewGroup mChooseShitongNum;
    @BindView(R.id.blockYearNumTip)
    ViewGroup mBlockYearNumTip;
    @BindView(R.id.tvYearNum)
    TextView mTvYearNum;
    @BindView(R.id.chooseYearNum)
    ViewGroup mChooseYearNum;
    @BindView(R.id.layoutResultDesc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.layoutResultList)
    ViewGroup mLayoutResultList;
    @BindView(R.id.tvRealResult)
    TextView mTvRealResult;
    @BindView(R.id.tvMonthNum)
    TextView mTvMonthNum;
    @BindView(R.id.tvTotalNum)
    TextView mTvTotalNum;
    @BindView(R.id.tip1What)
    ViewGroup mTip1What;
    @BindView(R.id.tip2HowMuch)
    ViewGroup mTip2HowMuch;
    @BindView(R.id.tip3Condition)
    ViewGroup mTip3Condition;
    @BindView(R.id.tip4HowLong)
    ViewGroup mTip4HowLong;
    /**
     * These selections are public and read by showResult. yearIndex starts at 5, which picks the
     * label built from 5 once the list holds the labels for 0 through 40.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    public final ArrayList<String> yearOptions = new ArrayList<>();
    public final ArrayList<String> shitongOptions = new ArrayList<>();
    public int yearIndex = 5;
    public int shitongIndex = 0;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial down event is checked, so moves and ups never hide the keyboard again.
        // The event is always passed on to super, so views still receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_shiyejin);
        // Has to come after setContentView, or the required lookups in the binding find no views
        // and throw.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);
        // setSupportActionBar on the line above is what makes getSupportActionBar return a bar
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The int code tells one ShiYeJinClickListener instance from another: 0 province, 1 city,
        // 2 and 3 the two year pickers, 4 to 6 the bottom buttons.
        mChooseProvine.setOnClickListener(new ShiYeJinClickListener(this,0));

        setClickAction(mChooseCityTip,"选择参保城市会自动获取当地最低社保基数和公积金基数。\n" +
                "如果您要自己输入，可以直接修改数值。");

        mChooseCity.setOnClickListener(new ShiYeJinClickListener(this,1));

        String channel = CommonConfigManager.channel;
        // The banner flag is true only when config value "1050" equals "1", ignoring case.
        initBannerAd("shiye_clishiye_close_ad", ConfigHolder.AppConfigHelper.getStringValue("1050").equalsIgnoreCase("1"));

        setAlternateClickAction(mBlockYearNumTip,"实际缴费年限，也就是已交年限，即用人单位和职工按照规定缴纳社会保险费的累计年限。\n" +
                "跟'以前年度平均缴费工资指数'相对应的年数。");
        setAlternateClickAction(mBlockShitongNumTip,"视同缴费年限，计算过渡性养老金的重要参数之一。\n" +
                "职工全部工作年限中，其实际缴费年限之前的按国家规定计算的连续工作时间。\n" +
                "");

        setAlternateClickAction(mTip1What, "失业人员领取失业保险应当满足一定的条件。\n"+
                "《社会保险法》第四十五条和《失业保险条例》第十四条规定，领取失业保险金，需要符合3个条件：\n" +
                "一、按照规定参加失业保险，所在单位和本人已按照规定履行缴费义务满１年的；\n" +
                "二、非因本人意愿中断就业的；\n" +
                "三、已办理失业登记，并有求职要求的。\n");

        setAlternateClickAction(mTip2HowMuch, "失业保险金的标准，按照低于当地最低工资标准、高于城市居民最低生活保障标准的水平，由省、自治区、直辖市人民政府确定。\n" +
                "根据统计数据，2016年全国月人均失业保险金水水平1051.4元。\n");

        setAlternateClickAction(mTip3Condition,"申领失业保险金的程序是：\n" +
                "1、用人单位应当及时为失业人员出具终止或者解除劳动关系的证明，并将失业人员的名单自终止或者解除劳动关系之日起15日内告知社会保险经办机构；\n" +
                "2、失业人员应当持本单位为其出具的终止或者解除劳动关系的证明，及时到指定的公共就业服务机构办理失业登记；\n" +
                "3、失业人员凭失业登记证明和个人身份证明，到社会保险经办机构办理领取失业保险金的手续。失业保险金领取期限自办理失业登记之日起计算。\n\n");

        setAlternateClickAction(mTip4HowLong,"关于领取期限，《社会保险法》第四十六条和《失业保险条例》第十七条规定:\n" +
                "1、失业人员失业前所在单位和本人按照规定累计缴费时间满１年不足５年的，领取失业保险金的期限最长为12个月；\n" +
                "2、累计缴费时间满５年不足10年的，领取失业保险金的期限最长为18个月；\n" +
                "3、累计缴费时间10年以上的，领取失业保险金的期限最长为24个月。\n" +
                "4、重新就业后，再次失业的，缴费时间重新计算，领取失业保险金的期限可以与前次失业应领取而尚未领取的失业保险金的期限合并计算，但是最长不得超过24个月。\n");

        setBottomButton(baseActivity,0, "养老金计算器",new ShiYeJinClickListener(this,4));
        setBottomButton(baseActivity,1, "商业贷款计算器",new ShiYeJinClickListener(this,5));
        setBottomButton(baseActivity,2, "存款计算器",new ShiYeJinClickListener(this,6));

        // the helper adds the formatted label and returns the next index
        if (yearOptions.size() < 1) {
            for (int i = 0; i <= 40; i = FormHelpers.addFormatted("%d年", new Object[]{i}, yearOptions, i, 1)) {
            }
        }

        if (shitongOptions.size() < 1) {
            for (int i = 0; i <= 40; i = FormHelpers.addFormatted("%d年", new Object[]{i}, shitongOptions, i, 1)) {
            }
        }

        // Attached after both lists are filled, so a year picker never opens on an empty list.
        mChooseYearNum.setOnClickListener(new ShiYeJinClickListener(this,2));
        mChooseShitongNum.setOnClickListener(new ShiYeJinClickListener(this,3));

        // Shows the default selections before the calculate button gets its listener.
        showResult();
        mCalcBtn.setOnClickListener(new CalcClickListener(this,2));
    }

    /**
     * Each failed guard returns at once and leaves later labels as they were. With provinceIndex
     * 0, province 0's name is shown. If that province has 3 cities and cityIndex is 3, the city
     * label gets null, which a TextView shows as empty.
     */
    public final void showResult() {
        if (provinceIndex < 0)
            return;
        ProvinceInfo province = InsuranceHolder.ProvinceList.getProvince(provinceIndex);
        if (province == null) {
            return;
        }
        mTvProvine.setText(province.name);
        if (cityIndex < 0)
            return;
        String cityName = cityIndex < province.cities.size() ?
                ((InsuranceResult) province.cities.get(cityIndex)).name : null;

        mTvCity.setText(cityName);
        // Year labels are range-checked, so an index past the 41 entries leaves the old text in
        // place.
        if (yearIndex >= 0 && yearIndex < yearOptions.size()) {
            mTvYearNum.setText(yearOptions.get(yearIndex));
        }
        if (shitongIndex >= 0 && shitongIndex < shitongOptions.size()) {
            mTvShitongNum.setText(shitongOptions.get(shitongIndex));
        }

        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);
        // Runs after the labels and panels are updated, and is reached even when cityIndex is past
        // the city list.
        province.selectCity(cityIndex);
    }

}
