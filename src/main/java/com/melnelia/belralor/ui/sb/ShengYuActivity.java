/*
 * Screen of a maternity allowance calculator that keeps the user's choices in public index and
 * flag fields and renders them as labels. onCreate inflates the layout and binds the views. It
 * then wires each selector, switch, tool entry and the detail button to a ShengYuClickListener
 * told apart by an integer code, and attaches tip and knowledge texts to their views.
 * updateResultView is the one place in this class that turns the field values into label text,
 * switch states and block visibility, so labels reflect a changed field only after it runs again.
 * A touch outside an input field hides the soft keyboard.
 */
package com.melnelia.belralor.ui.sb;

import manager.AdManager;
import passage.ProvinceInfo;
import app.passage.InsuranceHolder;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.click.ShengYuClickListener;
import util.KeyboardUtils;

/**
 * Relies on loadAd, setClickAction, setAlternateClickAction and the toolEntries field, none of
 * which are declared in this class.
 */
public class ShengYuActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set to this same instance as the first statement of onCreate, before super.onCreate, so it
     * is already non-null while the superclass setup runs.
     */
    public ShengYuActivity activity;

    // 选择列表
    @BindView(R.id.choose_provine) ViewGroup mChooseProvine;
    @BindView(R.id.choose_duixiang) ViewGroup mChooseDuixiang;
    @BindView(R.id.choose_type) ViewGroup mChooseType;

    @BindView(R.id.knowage1) ViewGroup mKnowage1;
    @BindView(R.id.knowage2) ViewGroup mKnowage2;
    @BindView(R.id.knowage3) ViewGroup mKnowage3;
    @BindView(R.id.knowage4) ViewGroup mKnowage4;

    @BindView(R.id.choose_liu_chan) ViewGroup mChooseLiuChan;
    @BindView(R.id.choose_age) ViewGroup mChooseAge;
    @BindView(R.id.choose_baby_num) ViewGroup mChooseBabyNum;
    @BindView(R.id.choose_marry) ViewGroup mChooseMarry;

    @BindView(R.id.block_liu_chan) ViewGroup mBlockLiuChan;
    @BindView(R.id.block_women_setting) ViewGroup mBlockWomenSetting;

    @BindView(R.id.calc) Button mCalcBtn;

    // 结果
    @BindView(R.id.tv_type)TextView mTvType;
    @BindView(R.id.tv_real_result)TextView mTvRealResult;
    @BindView(R.id.tv_duixiang)TextView mTvDuixiang;
    @BindView(R.id.tv_month_num)TextView mTvMonthNum;
    @BindView(R.id.tv_total_num)TextView mTvTotalNum;
    @BindView(R.id.tv_provine)TextView mTvProvine;
    @BindView(R.id.tv_liu_chan)TextView mTvLiuChan;
    @BindView(R.id.tv_age)TextView mTvAge;
    @BindView(R.id.tv_marry)TextView mTvMarry;
    @BindView(R.id.tv_baby_num)TextView mTvBabyNum;

    @BindView(R.id.layout_result_desc)ViewGroup mLayoutResultDesc;
    @BindView(R.id.layout_result_list)ViewGroup mLayoutResultList;
    @BindView(R.id.detail_btn)ViewGroup mDetailBtn;

    @BindView(R.id.block_advance) View mAdvanceBlock;
    @BindView(R.id.block_pingjun_gongzi) ViewGroup mBlockPingJunGongzi;

    @BindView(R.id.switch_advance) Switch mSwitchAdvance;
    @BindView(R.id.input_pingjun_gongzi) EditText mInputPingJunGongzi;

    @BindView(R.id.switch_first_baby) Switch mSwitchFirstBaby;
    @BindView(R.id.tip_first_baby) ViewGroup mTipFirstBaby;
    @BindView(R.id.switch_nanchan) Switch mSwitchNanChan;
    @BindView(R.id.tip_nanchan) ViewGroup mTipNanChan;

    @BindView(R.id.block_age_tip) ViewGroup mBlockAgeTip;
    @BindView(R.id.block_baby_num_tip) ViewGroup mBlockBabyNumTip;
    @BindView(R.id.block_marry_tip) ViewGroup mBlockMarryTip;

    @BindView(R.id.choose_provine_tip) ViewGroup mChooseProvineTip;

    // The four knowledge blocks as ShengYuActivity_ViewBinding fills them.
    ViewGroup mTip1What;
    ViewGroup mTip2HowMuch;
    ViewGroup mTip3Condition;
    ViewGroup mTip4HowLong;

    /**
     * Positions here are duixiangIndex values; index 0 (女职工) is also the value that makes the
     * women-specific settings block visible in updateResultView.
     */
    public final String[] duixiangOptions = new String[]{
            "女职工","男职工配偶"
    };

    /**
     * Indexed by birthTypeIndex; index 1 (流产) is the value that shows the miscarriage reason
     * block.
     */
    public final String[] birthTypeOptions = new String[]{
            "正常生产","流产"
    };

    /**
     * Indexed by lossReasonIndex, which must stay in 0..3; this label is set on every refresh even
     * while its block is hidden.
     */
    public final String[] lossReasonOptions = new String[]{
            "怀孕不满2个月流产",
            "怀孕不满4个月流产",
            "怀孕满4个月(含)至7个月流产、引产",
            "怀孕7个月以上遇死胎、死产和早产不成活"
    };

    /**
     * Passed to InsuranceHolder.instance.getProvince; if that returns null, updateResultView
     * leaves every view unchanged.
     */
    public int provinceIndex = 0;
    public int duixiangIndex = 0;
    public int birthTypeIndex = 0;
    public int lossReasonIndex = 0;
    public int ageIndex = 5;      // 生产时周岁 = 下标 + 20
    public int marryAgeIndex = 0; // 结婚时周岁 = 下标 + 20
    public int babyNumIndex = 0; // 胎儿数目 = 下标 + 1
    /**
     * Drives both the checked state of the advance switch and the visibility of mAdvanceBlock on
     * each refresh.
     */
    public boolean advanceEnabled = false;
    public boolean firstBabyFlag = true; // 是否是第一胎
    public boolean nanChanFlag = false; // 是否难产
    public float inputAmount = 0.0F;

    static {
        // Runs once when the class loads, so AppCompat can inflate vector drawables from resources
        // before any instance builds its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_shengyu);
        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout and every later step in onCreate dereferences them.
        ButterKnife.bind(this);
        // The binding fills the knowledge blocks under their mTip names.
        if (mKnowage1 == null) {
            // Only when mKnowage1 came back null are all four mTip fields copied over, so
            // bindKnowledge below receives those views instead.
            mKnowage1 = mTip1What;
            mKnowage2 = mTip2HowMuch;
            mKnowage3 = mTip3Condition;
            mKnowage4 = mTip4HowLong;
        }
        setSupportActionBar(toolbar);
        BaseActivity.initToolbar(toolbar);
        // getSupportActionBar returns the bar set from the toolbar just above, which is why this
        // call must come after setSupportActionBar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The integer given to ShengYuClickListener tells the click targets apart on this screen.
        // Codes 0 to 13 are each used once here.
        mChooseProvine.setOnClickListener(new ShengYuClickListener(this, 7));
        mChooseDuixiang.setOnClickListener(new ShengYuClickListener(this, 8));
        mChooseType.setOnClickListener(new ShengYuClickListener(this, 9));
        mChooseLiuChan.setOnClickListener(new ShengYuClickListener(this, 10));
        mChooseBabyNum.setOnClickListener(new ShengYuClickListener(this, 11));

        String sw = CommonConfigManager.currentConfig;
        String idName = "shengyu_click_close_ad";
        // The ad flag is true only when the config value for this key equals "1", with case
        // ignored.
        boolean enabled = AdManager.instance.getString("1050").equalsIgnoreCase("1");
        
        // loadAd receives slot 0, the id name and the flag computed just above.
        loadAd(0, idName, enabled);
        mChooseAge.setOnClickListener(new ShengYuClickListener(this, 12));

        mChooseMarry.setOnClickListener(new ShengYuClickListener(this, 13));

        // Each tip view gets its text through setClickAction; the age tip and the marriage tip
        // carry the same late-childbirth rule.
        bindTip(mBlockAgeTip,
                "孕妇生产时周岁，用来计算是否晚育。\n" +
                        "根据规定，已婚妇女24周岁以上或晚婚后怀孕生育第一个孩子为晚育。\n" );
        bindTip(mBlockBabyNumTip,
                "胎儿数目指的是出生宝宝个数，比如双胞胎数量就为2。\n" );

        bindTip(mTipFirstBaby,
                "本次出生宝宝是否是第一胎。\n" );

        bindTip(mTipNanChan,
                "难产报销与正常生产报销额度不一样，难产报销额度更高。\n" );

        bindTip(mBlockMarryTip,
                "女方结婚时周岁，用来计算是否晚育。\n" +
                        "根据规定，已婚妇女24周岁以上或晚婚后怀孕生育第一个孩子为晚育。\n" );

        // The text shown for a knowledge block is the question, an empty line, then the answer,
        // for example 什么是生育津贴？ followed by the definition paragraph; the section title does not
        // appear in it.
        bindKnowledge(mKnowage1,"生育津贴知识","什么是生育津贴？",
                "生育津贴是对参加生育保险的女职工，在政策内享受生育产假或计划生育手术休假离开工作岗位期间，所给予的生活费，是工资收入的替代。\n" +
                "凡是参加了生育保险的女职工，在政策内生育或计划生育手术规定的产（休）假期内，都能按规定享受生育津贴待遇。\n");

        bindKnowledge(mKnowage2,"生育津贴知识","生育津贴是如何计算？",
                "《社会保险法》和《企业职工生育保险试行办法》等法律均规定，生育津贴津贴按照职工所在用人单位上年度职工月平均工资标准计发。计算公式为：\n\n" +
                "生育津贴=用人单位上年度职工月平均工资÷30天*生育津贴计发天数或产假天数。\n");

        bindKnowledge(mKnowage3,"生育津贴知识","怎样才能领取生育津贴？",
                "产后女职工申领生育津贴必须满足以下条件：\n" +
                "1、参加生育保险，且缴费期限满足参保地的要求,全国大多数省份要求生育保险连续缴费满6个月--12个月。比如说，浙江省要求生育保险连续缴费满12个月才能领取生育津贴。\n" +
                "2、合法生育；享受对象必须符合法定结婚年龄、办理合法婚姻登记手续并符合国家计划生育政策的参保职工。\n" +
                "女职工非婚生育、未婚流产、无准生证生三胎等情形，均无法申领生育津贴。\n\n" +
                "用人单位按规定参加了生育保险，缴费期限达标，并且是合法生育的职工才能享受生育津贴这项待遇。\n");

        bindKnowledge(mKnowage4,"生育津贴知识","领生育津贴的流程是什么?",
                "领生育津贴的流程:\n" +
                "1、女职工流产或计划生育手术前，由用人单位或街道、镇劳动服务站工作人员携带申报材料到区社会劳动保险处生育保险窗口。\n\n" +
                "2、工作人员受理核准后，签发医疗证。\n\n" +
                "3、生育女职工产假满30天内，由用人单位或街道、镇劳动服务站工作人员携带申报材料到区社会劳动保险处生育保险窗口办理待遇结算;\n\n" +
                "4、工作人员受理核准后，支付生育医疗费和生育津贴。");

        mSwitchAdvance.setOnClickListener(new ShengYuClickListener(this, 0));

        mSwitchFirstBaby.setOnClickListener(new ShengYuClickListener(this, 1));
        mSwitchNanChan.setOnClickListener(new ShengYuClickListener(this, 2));


        // Fills the first three slots of the inherited toolEntries with links to other
        // calculators, using listener codes 3, 4 and 5.
        BaseActivity.setToolEntry(toolEntries, 0, "养老金计算器", new ShengYuClickListener(this, 3));
        BaseActivity.setToolEntry(toolEntries, 1, "商业贷款计算器", new ShengYuClickListener(this, 4));
        BaseActivity.setToolEntry(toolEntries, 2, "存款计算器", new ShengYuClickListener(this, 5));

        // Renders the default state (first province, 女职工, normal birth, ageIndex 5 shown as 25周岁,
        // one baby) before any listener can change the fields.
        updateResultView();

        // 计算按钮
        mCalcBtn.setOnClickListener(new CalcButtonListener(this, 0));

        // 查看明细按钮
        mDetailBtn.setOnClickListener(new ShengYuClickListener(this, 6));

    }

    /**
     * Copies the selection fields into the labels and switches and resets the result area to its
     * description view. Nothing is touched when duixiangIndex is negative or the province lookup
     * returns null.
     */
    public final void updateResultView(){
        if(duixiangIndex < 0){
            return;
        }

        ProvinceInfo pinfo = InsuranceHolder.instance.getProvince(provinceIndex);
        if(pinfo == null){
            return;
        }

        mTvProvine.setText(pinfo.name);
        // Each index must lie within its array; a value past the end throws
        // ArrayIndexOutOfBoundsException instead of showing a label.
        mTvDuixiang.setText(duixiangOptions[duixiangIndex]);
        mTvType.setText(birthTypeOptions[birthTypeIndex]);
        mTvLiuChan.setText(lossReasonOptions[lossReasonIndex]);
        // Stored indices are offsets from a base value: both ages add 20 and the baby count adds
        // 1, so ageIndex 5 gives 25周岁 and babyNumIndex 1 gives 2个.
        mTvAge.setText(String.format("%d周岁",ageIndex + 20));
        mTvMarry.setText(String.format("%d周岁",marryAgeIndex + 20));
        mTvBabyNum.setText(String.format("%d个",babyNumIndex + 1));

        // Every refresh shows the description and hides the result list, so an earlier result
        // stays hidden until something makes the list visible again.
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);


        // setChecked makes the switches follow the flags, so the fields decide what these switches
        // show after each refresh.
        mSwitchAdvance.setChecked(advanceEnabled);
        mAdvanceBlock.setVisibility(advanceEnabled ? View.VISIBLE : View.GONE);

        mSwitchFirstBaby.setChecked(firstBabyFlag);
        mSwitchNanChan.setChecked(nanChanFlag);

        // The miscarriage block shows only for birth type 1 (流产), and the women settings block
        // only for 女职工 (index 0).
        mBlockLiuChan.setVisibility(birthTypeIndex == 1 ? View.VISIBLE : View.GONE);
        mBlockWomenSetting.setVisibility(duixiangIndex == 0 ? View.VISIBLE : View.GONE);
    }

    /** A tip icon: a click shows the text. */
    private void bindTip(ViewGroup view, String text) {
        setClickAction(view, text);
    }

    /** A knowledge block: a click shows the question and its answer. */
    private void bindKnowledge(ViewGroup view, String section, String question, String answer) {
        setAlternateClickAction(view, question + "\n\n" + answer);
    }

    /**
     * Hides the keyboard on a finger-down that KeyboardUtils judges to be outside the focused
     * view. The event is passed on to the normal dispatch in every case, so taps still reach their
     * targets.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // getCurrentFocus can return null when no view has focus; that value goes to
            // KeyboardUtils.shouldHideKeyboard as it is.
            View v =  getCurrentFocus();
            // 点击输入框以外区域时收起键盘
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
