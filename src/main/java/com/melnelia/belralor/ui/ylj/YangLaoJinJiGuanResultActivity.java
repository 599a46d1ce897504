/*
 * Shows the summary result of a pension calculation and wires the ways into more detail. onCreate
 * binds views, sets the toolbar, reads the saved input from ResultDataHolder.sink to set up the
 * collect block, fills the fields through updateUI from the UserConfig in AppState.resultSink, and
 * then attaches seven ResultClickListener instances with codes 0 to 6. The input and the result
 * come from separate holders, so either can be null while the other is set. The inherited
 * detailUnlocked flag decides whether the load-more button or the detail block is visible.
 */
package com.melnelia.belralor.ui.ylj;

import common.AdManager;
import common.ResultDataHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import app.config.PensionCalcManager;

import ui.ResultClickListener;

import core.AppState;
import util.KeyboardUtils;
import common.CalcInput;
import pension.UserConfig;

public class YangLaoJinJiGuanResultActivity extends BaseActivity {


    @BindView(R.id.block_collect)
    ViewGroup mBlockCollect;

    @BindView(R.id.img_collect_normal)
    ImageView imgCollectNoraml;

    @BindView(R.id.img_collect_sel)
    ImageView imgCollectSel;


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public final static int pageType = 0;

    @BindView(R.id.block_before_2025)
    ViewGroup mBlockBefore2025;

    @BindView(R.id.tv_number)
    TextView mTvNumber;

    @BindView(R.id.tv_year_retire)
    TextView mTvYearRetire;

    @BindView(R.id.tv_new_num)
    TextView mTvNewNum;

    @BindView(R.id.tv_old_num)
    TextView mTvOldNum;

    @BindView(R.id.tv_final_num)
    TextView mTvFinalNum;

    @BindView(R.id.tv_jiben_num)
    TextView mTvJibenNum;

    @BindView(R.id.tv_jifa_num)
    TextView mTvJiFaNum;

    @BindView(R.id.tv_zhiye_num)
    TextView mTvZhiyeNum;

    @BindView(R.id.tv_rate_person)
    TextView mTvRatePerson;

    @BindView(R.id.tv_rate_account)
    TextView mTvRateAccount;

    @BindView(R.id.tv_rate_zhigong)
    TextView mTvRateZhiGong;

    @BindView(R.id.tv_year_jiaofei)
    TextView mTvYearJiaofei;

    @BindView(R.id.tv_month_base)
    TextView mTvMonthBase;

    @BindView(R.id.tv_total_year)
    TextView mTvTotalYear;

    @BindView(R.id.tv_endyear)
    TextView mTvEndYear;

    @BindView(R.id.tv_area)
    TextView mTvArea;

    @BindView(R.id.tv_zhigong)
    TextView mTvZhiGongGongzi;

    @BindView(R.id.tv_month_person_account)
    TextView mTvMonthPersonAccount;

    @BindView(R.id.tv_gongzi_index)
    TextView mTvGongziIndex;

    @BindView(R.id.tv_account_interest)
    TextView mTvAccountInterest;

    @BindView(R.id.tv_person_total_submit)
    TextView mTvPersonTotalSubmit;

    @BindView(R.id.tv_getback_year)
    TextView mTvGetbackYear;

    @BindView(R.id.tv_guodu_num)
    TextView mTvGuoduNum;

    @BindView(R.id.tv_need_year_num)
    TextView mTvNeedYearNum;

    @BindView(R.id.tv_total_alreay_submit_year)
    TextView mTvTotalAlreadySubmitYear;

    @BindView(R.id.tv_need_year_to)
    TextView mTvNeedYearTo;

    @BindView(R.id.block_account_interest)
    ViewGroup mBlockAccountInterest;

    @BindView(R.id.block_vip_tip_1)
    ViewGroup mBlockVipTip;

    @BindView(R.id.block_free_btn)
    ViewGroup mBlockFreeBtn;

    @BindView(R.id.btn_load_more_detail)
    ViewGroup mBtnLoadMore;

    @BindView(R.id.block_load_more_detail)
    ViewGroup mBlockLoadMoreDetail;


    @BindView(R.id.block_100)
    ViewGroup mDetailBtn;

    @BindView(R.id.block_detail_rule_1)
    ViewGroup mDetailRuleBtn1;

    @BindView(R.id.block_detail_rule_2)
    ViewGroup mDetailRuleBtn2;

    @BindView(R.id.block_detail_table)
    ViewGroup mBlockSubmitList;
    @BindView(R.id.block_detail_total)
    ViewGroup mBlockTotal;
    @BindView(R.id.block_open_vip)
    ViewGroup mBlockOpenVip;


    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }





    // Fills the views from the current calculation result.
    public final void updateUI()
    {
        PensionCalcManager sink = AppState.resultSink;
        UserConfig result = (UserConfig) sink.state;
        // With no result the fields keep their layout values, but onCreate still goes on to attach
        // every click listener.
        if( result == null )
        {
            return;
        }

        // extraOption alone decides whether this block is shown.
        mBlockBefore2025.setVisibility(result.extraOption ? View.VISIBLE : View.GONE );

        // The same rounded finalPension fills both the headline number and the final amount field.
        mTvNumber.setText( String.format("%d", Math.round(result.finalPension) ) );
        // A positive count is shown as a number; zero or a negative count shows the fixed retired
        // label instead.
        mTvYearRetire.setText( result.yearsToRetire>0?String.format("%d", result.yearsToRetire):"已退休");

        mTvNewNum.setText( String.format("%d", Math.round(result.newPlanPension)) );
        mTvOldNum.setText( String.format("%d", Math.round(result.oldPlanPension)) );
        mTvFinalNum.setText( String.format("%d", Math.round(result.finalPension)) );

        mTvJibenNum.setText( String.format("%d", Math.round(result.basicPension)) );
        mTvZhiyeNum.setText( String.format("%d",Math.round(result.annuityPension)) );
        // payoutMonths goes to %d unrounded and so must be an integral type; the same holds for
        // totalYears, lastPayYear, remainingYears and pastYears below.
        mTvJiFaNum.setText( String.format("%d",result.payoutMonths) );

        // Fractions become percentages with one decimal and a literal percent sign from %%, so
        // 0.08 shows as 8.0%.
        mTvRatePerson.setText( String.format("%.1f%%", result.salaryGrowth*100.f) );
        mTvRateAccount.setText( String.format("%.1f%%", result.interestRate*100.f) );
        mTvRateZhiGong.setText( String.format("%.1f%%", result.avgSalaryGrowth*100.f) );

        mTvYearJiaofei.setText( String.format("%d", Math.round(result.accountTotal) ) );
        mTvMonthBase.setText( String.format("%d", Math.round(result.submittedBase)) );

        mTvTotalYear.setText( String.format("%d",result.totalYears ) );
        mTvEndYear.setText( String.format("%d", result.lastPayYear) );
        mTvArea.setText( result.city  );

        mTvZhiGongGongzi.setText( String.format("%d",Math.round(result.retireAvgSalary)));
        mTvMonthPersonAccount.setText( String.format("%d",Math.round( result.personalPension)));

        mTvGongziIndex.setText( String.format( "%.1f",result.avgIndex) );

        mTvAccountInterest.setText( String.format("%d",Math.round(result.accountInterest)) );

        mTvPersonTotalSubmit.setText( String.format("%d",Math.round(result.personalPaid)) );

        // paybackMonths is rounded to whole months before display.
        mTvGetbackYear.setText( String.format("%d",Math.round( result.paybackMonths)));
        mTvGuoduNum.setText( String.format("%d",Math.round(result.transitionPension)) );

        mTvNeedYearNum.setText( String.format("%d",result.remainingYears));
        mTvTotalAlreadySubmitYear.setText( String.format("%d",result.pastYears));

        // Blank when no years remain; otherwise lastPayYear is filled in, so 2040 gives 缴费至2040年.
        mTvNeedYearTo.setText( (result.noRemainingYears ? "" : String.format("缴费至%d年", result.lastPayYear)) );

        // Interest of 0.001 or less, zero and negatives included, hides the block.
        mBlockAccountInterest.setVisibility( result.accountInterest>0.001f?View.VISIBLE:View.GONE);

        // Both blocks are hidden on every refresh, whatever the result holds.
        mBlockVipTip.setVisibility(View.GONE);
        mBlockFreeBtn.setVisibility(View.GONE);
        // Exactly one of these two is visible: while detailUnlocked is false the load-more button
        // shows, and once it is true the detail block shows instead.
        mBtnLoadMore.setVisibility( detailUnlocked?View.GONE:View.VISIBLE);
        mBlockLoadMoreDetail.setVisibility( detailUnlocked?View.VISIBLE:View.GONE);
    }


    //根据输入框焦点位置来判断是否隐藏键盘，因为当键盘点击的时候，焦点还在输入框上
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press start is checked, and the event is always passed to super, so views still
        // get the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideSoftInput(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each result to the share SDK so share flows started here can complete.
        UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_jg_result);
        // Binding needs the layout set just above, since each required view is looked up in it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTranslucentStatus(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initAdInDetail();

        {
            String configName = CommonConfigManager.configName;
            // Reports the close-ad event under this screen's name together with the current ad
            // flag.
            uploadEvent(1, "ylj_jg_result_click_close_ad", AdManager.instance.isShowAd());
        }

        // The input comes from a different holder than the result; a different type stored there
        // makes this cast throw.
        CalcInput state = (CalcInput)ResultDataHolder.sink.current;
        // Without input the collect block keeps its layout visibility and gets no click listener,
        // so tapping it does nothing here.
        if( state != null ) {
            mBlockCollect.setVisibility( state.collectHidden? View.GONE:View.VISIBLE );
            // Given both the normal and the selected icon views along with the input.
            updateCollectIcon(state,imgCollectNoraml,imgCollectSel);
            CollectClickListener listener = new CollectClickListener(3, this);
            mBlockCollect.setOnClickListener(listener);
        }

        // The fields are filled before any click listener is attached.
        updateUI();

        // Unlike the other blocks, the load-more button is wired through the inherited bindClick,
        // with code 6.
        bindClick( mBtnLoadMore, new ResultClickListener(this,6) );
        // Each block gets its own listener tied to this activity, with a distinct code, 0 to 5
        // across these six.
        mDetailBtn.setOnClickListener( new ResultClickListener(this,0) );
        mDetailRuleBtn1.setOnClickListener( new ResultClickListener(this,1) );
        mDetailRuleBtn2.setOnClickListener( new ResultClickListener(this,2) );

        mBlockSubmitList.setOnClickListener( new ResultClickListener(this,3) );
        mBlockTotal.setOnClickListener( new ResultClickListener(this,4) );

        mBlockOpenVip.setOnClickListener( new ResultClickListener(this,5) );

    }

}
