/*
 * Shows the social insurance and fund figures for a chosen province and city. onCreate binds the
 * views, wires the pickers, help tips, bottom shortcuts and the calculate button, and sets up the
 * banner and the input limits. It then calls updateViews once. updateViews reads the province and
 * city picked by provinceIndex and cityIndex from InsuranceHolder. It fills the two base inputs,
 * the rate title, six pairs of personal and company rate texts and the shengyu tip icon. The index
 * fields are public, so code that changes them has to call updateViews again to refresh the
 * screen.
 */
package com.melnelia.belralor.ui.sb;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import app.passage.ConfigHolder;
import app.passage.InsuranceHolder;
import app.passage.InsuranceItem;
import appdata.InsuranceProvince;
import app.passage.InsuranceResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.click.SheBaoClickListener;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import util.DecimalRangeFilter;
import util.KeyboardUtils;

public class SheBaoActivity extends BaseActivity {
   static {
      // Runs once when the class loads, before any instance inflates its layout.
      AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
   }

   /**
    * Set to this at the start of onCreate, so it stays null until the activity has been created.
    */
   public SheBaoActivity self;
   /** The same as self; the pickers read it. */
   public SheBaoActivity activity;
   public float rateOne = 0;
   public float rateTwo = 0;
   /**
    * Both indices start at 0, so the first province and its first city are shown at launch; a
    * negative value makes updateViews stop early.
    */
   public int provinceIndex = 0;
   public int cityIndex = 0;

   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.calc_btn)
   Button mCalcBtn;
   @BindView(R.id.choose_provine)
   ViewGroup mChooseProvine;
   @BindView(R.id.choose_provine_tip)
   ViewGroup mChooseProvineTip;
   @BindView(R.id.tv_provine)
   TextView mTvProvine;

   @BindView(R.id.choose_city)
   ViewGroup mChooseCity;
   @BindView(R.id.choose_city_tip)
   ViewGroup mChooseCityTip;
   @BindView(R.id.tv_city)
   TextView mTvCity;

   @BindView(R.id.shebao_base_tip)
   ViewGroup mShebaoBaseTip;
   @BindView(R.id.input_f_shebao)
   EditText mInputfSheBao;

   @BindView(R.id.block_f_shebao)
   ViewGroup mBlockfSheBao;

   @BindView(R.id.input_f_gjj)
   EditText mInputfGjj;

   @BindView(R.id.rate_title)
   TextView mTvRateTitle;
   @BindView(R.id.rate_tip)
   ViewGroup mRateTip;

   @BindView(R.id.shengyu_tip)
   ViewGroup mShengyuTip;

   @BindView(R.id.tv_yanglao_geren)
   TextView mTvYanglaoGeren;
   @BindView(R.id.tv_yanglao_gongsi)
   TextView mTvYanglaoGongsi;

   @BindView(R.id.tv_gongshang_geren)
   TextView mTvGongshangGeren;
   @BindView(R.id.tv_gongshang_gongsi)
   TextView mTvGongshangGongsi;

   @BindView(R.id.tv_shiye_geren)
   TextView mTvShiyeGeren;
   @BindView(R.id.tv_shiye_gongsi)
   TextView mTvShiyeGongsi;

   @BindView(R.id.tv_shengyu_geren)
   TextView mTvShengyuGeren;
   @BindView(R.id.tv_shengyu_gongsi)
   TextView mTvShengyuGongsi;

   @BindView(R.id.tv_yiliao_geren)
   TextView mTvYiliaoGeren;
   @BindView(R.id.tv_yiliao_gongsi)
   TextView mTvYiliaoGongsi;

   @BindView(R.id.tv_gjj_geren)
   TextView mTvGjjGeren;
   @BindView(R.id.tv_gjj_gongsi)
   TextView mTvGjjGongsi;

   @BindView(R.id.img_shengyu_tip)
   ImageView mImgShengyuTip;

   /**
    * Uses the fewest decimals, up to two, that keep the hundredths. p is the value in hundredths,
    * truncated to an int. 3500 gives p=350000 and "3500", 12.5 gives 1250 and "12.5", 12.25 gives
    * 1225 and "12.25". String.format uses the default locale for the decimal sign.
    */
   public static void setNumberText(TextView text, float value) {
      int p = (int) (value * 100);
      String result;
      if ((p % 100) == 0) {
         result = String.format("%.0f", value);
      } else if ((p % 10) == 0) {
         result = String.format("%.1f", value);
      } else {
         result = String.format("%.2f", value);
      }
      text.setText(result);
   }

   /** An amount, shown as setNumberText shows it. */
   public static void setAmountText(TextView text, float value) {
      setNumberText(text, value);
   }

   /**
    * Works the same way in tenths, with at most one decimal: 8 gives p=80 and "8%", 0.5 gives p=5
    * and "0.5%". The doubled percent sign prints a literal %.
    */
   public static void setPercentText(TextView text, float value) {
      int p = (int) (10 * value);
      String result;
      if ((p % 10) == 0) {
         result = String.format("%.0f%%", value);
      } else {
         result = String.format("%.1f%%", value);
      }
      text.setText(result);
   }

   /**
    * Rates are stored as fractions and shown as percentages, so 0.08 becomes "8%". A missing view
    * or item leaves the texts unchanged, but result itself must not be null because getItem is
    * called on it.
    */
   public static void setRateTexts(TextView personalView, TextView companyView, InsuranceResult result, int type) {
      if (personalView == null || companyView == null) {
         return;
      }
      InsuranceItem item = result.getItem(type);
      if (item == null) {
         return;
      }
      setPercentText(personalView, item.personalRate * 100);
      setPercentText(companyView, item.companyRate * 100);
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // Only a touch-down can hide the keyboard. The event is always passed on to the superclass
      // afterwards, so no touch is swallowed.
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
      // Both references are set before super.onCreate, so anything the base class calls during
      // creation already sees them.
      self = this;
      activity = this;
      super.onCreate(savedInstanceState);
      // The layout must be set before ButterKnife.bind, and bind must run before
      // setSupportActionBar, because only binding fills the toolbar field.
      setContentView(R.layout.activity_shebao);
      ButterKnife.bind(this);
      setSupportActionBar(toolbar);
      limitToolbarTitleSize(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      // Each SheBaoClickListener gets its own action code: 0 and 1 for the two pickers, 2 to 4 for
      // the bottom buttons.
      mChooseProvine.setOnClickListener(new SheBaoClickListener(this, 0));

      setClickAction(mChooseCityTip, "选择参保城市会自动获取当地最低社保基数和公积金基数。\n如果您要自己输入，可以直接修改数值。");

      setClickAction(mRateTip, " 社保缴费比例一般如下：\n" +
              "a) 养老保险：单位20%;，个人8%；\n" +
              "b) 医疗保险：单位8%，个人2%；\n" +
              "c) 失业保险：单位2%，个人1%；\n" +
              "d) 工伤保险：企业承担1%左右，个人不需要缴纳；\n" +
              "e) 生育保险：企业承担1%左右，个人不需要缴纳。");

      setClickAction(mShebaoBaseTip, "社保缴费基数按个人工资水平（在当地社会平均工资的300%—60%范围）来确定，不得低于最低缴费标准。");

      setClickAction(mShengyuTip, "医疗保险和生育保险合并，生育保险费按原应缴费率并入城镇职工基本医疗保险，由企业缴纳。");

      mChooseCity.setOnClickListener(new SheBaoClickListener(this, 1));

      {
         String channel = CommonConfigManager.channel;
         // The banner is enabled only when the config value under "1050" equals "1", ignoring
         // case. getValue must return a non-null string, or this line throws.
         boolean isShowAd = ConfigHolder.instance.getValue("1050").equalsIgnoreCase("1");
         initBannerAd("shebao_click_close_ad", isShowAd);
      }
      // 底部菜单
      setBottomButton(baseActivity, 0, "养老金计算器", new SheBaoClickListener(this, 2));
      setBottomButton(baseActivity, 1, "商业贷款计算器", new SheBaoClickListener(this, 3));
      setBottomButton(baseActivity, 2, "存款计算器", new SheBaoClickListener(this, 4));

      // 不接受超大金额的数
      mInputfSheBao.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 9999999.0)});
      // Both base inputs get the same 0 to 9999999.0 DecimalRangeFilter.
      mInputfGjj.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 9999999.0)});


      // Fills the inputs from the default selection before the calculate button gets its listener.
      updateViews();

      mCalcBtn.setOnClickListener(new SheBaoCalcClickListener(this, 0));
   }

   /**
    * Each early return leaves the later views as they were. A negative provinceIndex changes
    * nothing. A negative cityIndex, or a city that getCity cannot find, stops the refresh after
    * the name texts.
    */
   public final void updateViews() {
      if (provinceIndex < 0) {
         return;
      }
      InsuranceProvince province = InsuranceHolder.instance.getProvince(provinceIndex);
      if (province == null) {
         return;
      }
      mTvProvine.setText(province.name);

      if (cityIndex < 0) {
         return;
      }
      String cityName = null;
      // An index past the list leaves cityName null, which a TextView shows as empty text; getCity
      // below still decides whether the rest updates.
      if (cityIndex < province.cities.size()) {
         cityName = province.cities.get(cityIndex).name;
      }
      mTvCity.setText(cityName);

      InsuranceResult result = province.getCity(cityIndex);
      if (result == null) {
         return;
      }

      {
         // update fShebao
         // input fShebao
         TextView mInputfSheBaoView = mInputfSheBao;
         float fShebao = result.shebaoBase;
         int p = 0;
         // p only chooses how many decimals to show. The printed value is shebaoBase, or the
         // fallback base when shebaoBase is not set. For
         // example, 3500.5 gives p=350050 and prints "3500.5".
         if (fShebao > 0) {
            p = (int) (fShebao * 100);
         } else {
            fShebao = result.getBaseValue(0);
            p = (int) (fShebao * 100);
         }
         String fshebao_result;
         if ((p % 100) == 0) {
            fshebao_result = String.format("%.0f", fShebao);
         } else if ((p % 10) == 0) {
            fshebao_result = String.format("%.1f", fShebao);
         } else {
            fshebao_result = String.format("%.2f", fShebao);
         }
         mInputfSheBaoView.setText(fshebao_result);
      }

      // update fGjj
      {
         TextView mInputfGjjView = mInputfGjj;
         // Item 5 also fills the last rate pair. Its base is truncated to a whole number, so
         // 2150.8 prints "2150", and a missing item prints "0".
         InsuranceItem item = result.getItem(5);
         int p = 0;
         if (item != null) {
            p = (int) item.getBaseAmount();
         }
         String fgjj_result = String.format("%d", p);
         mInputfGjjView.setText(fgjj_result);
      }
      // update title of rate
      {
         // The title is built from the city name found above.
         mTvRateTitle.setText(cityName + "社保缴费比例");
      }

      // yanglao
      {
         // 企业承担和个人承担 同比显示
         setRateTexts(mTvYanglaoGeren, mTvYanglaoGongsi, result, 0);
      }
      // 工伤
      {
         // 企业承担和个人承担 同比显示
         setRateTexts(mTvGongshangGeren, mTvGongshangGongsi, result, 1);
      }
      // shiye
      {
         // 企业承担和个人承担 同比显示
         setRateTexts(mTvShiyeGeren, mTvShiyeGongsi, result, 2);
      }
      // shengyu
      {
         // 企业承担和个人承担 同比显示
         setRateTexts(mTvShengyuGeren, mTvShengyuGongsi, result, 3);

      }
      // yiliao
      {
         // 企业承担和个人承担 同比显示
         setRateTexts(mTvYiliaoGeren, mTvYiliaoGongsi, result, 4);
      }
      // gjj
      {
         // 企业承担和个人承担 同比显示
         setRateTexts(mTvGjjGeren, mTvGjjGongsi, result, 5);
      }
      {
         // update shengyu tip
         InsuranceItem item = result.getItem(3);
         // Holds a visibility constant, where 0 equals View.VISIBLE. The icon shows only when item
         // 3 exists and its company rate is exactly 0; otherwise it is GONE.
         int index = 0;
         if (item == null || item.companyRate != 0) {
            // set disable
            index = View.GONE;
         }
         mImgShengyuTip.setVisibility(index);
      }
   }
}
