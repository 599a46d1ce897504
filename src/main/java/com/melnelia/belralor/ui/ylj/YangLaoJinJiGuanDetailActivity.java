/*
 * Shows the detailed breakdown of a pension calculation held in the shared AppState.resultSink
 * rather than in the intent. onCreate binds the views, sets up the toolbar and list layout
 * manager, registers this screen as the sink's host, takes over share texts and then calls
 * updateUI. updateUI reads sink.state as a UserConfig for the fields and sink.context as a Vector
 * for the list; onNewIntent reruns it, and onDestroy clears the host only if it still points here.
 */
package com.melnelia.belralor.ui.ylj;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import java.util.Vector;

import common.AdManager;

import app.config.PensionCalcManager;

import ui.DetailListAdapter;

import core.AppState;
import util.KeyboardUtils;
import pension.UserConfig;

public class YangLaoJinJiGuanDetailActivity extends BaseActivity {
   
    @BindView(R.id.recycler_view)
    RecyclerView m_recyclerView;
    /**
     * Created once in onCreate and handed to the list on every updateUI call, so it must exist
     * before the first updateUI runs.
     */
    public LinearLayoutManager layoutManager;

    @BindView(R.id.block_collect)
    ViewGroup mBlockShare;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Self reference set at the start of onCreate; it is the value stored in sink.host and the one
     * onDestroy compares against by identity.
     */
    public YangLaoJinJiGuanDetailActivity activity;

    @BindView(R.id.tv_number)
    TextView mTvTotalNum;

    @BindView(R.id.tv_year_retire)
    TextView mTvEndYear;

    @BindView(R.id.tv_area)
    TextView mTvArea;

    @BindView(R.id.tv_year_jiaofei)
    TextView mTvPrevYear;

    @BindView(R.id.tv_month_base)
    TextView mTvSubmitBase;

    @BindView(R.id.tv_total_year)
    TextView mTvTotalYear;

    @BindView(R.id.tv_need_year_num)
    TextView mTvNeedYearNum;

    @BindView(R.id.tv_total_alreay_submit_year)
    TextView mTvTotalAlreadySubmitYear;

    @BindView(R.id.tv_need_year_to)
    TextView mTvNeedYearTo;

    @BindView(R.id.tv_gongzi_index)
    TextView mTvGongziIndex;

    @BindView(R.id.tv_person_total_submit)
    TextView mTvPersonTotalSubmit;

    @BindView(R.id.block_account_interest)
    ViewGroup mBlockAccountInterest;

    @BindView(R.id.tv_account_interest)
    TextView mTvAccountInterest;

    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // Fills the views from the current calculation result.
    public final void updateUI()
    {
        PensionCalcManager sink = AppState.resultSink;
        UserConfig result = (UserConfig) sink.state;
        // With no result, the views keep the values from the layout and the list gets no adapter.
        // The cast above throws if the sink holds any type other than UserConfig.
        if( result == null )
        {
            return;
        }

        // Math.round turns the amount into a whole number for %d, halves rounding up, so 1234.5
        // shows as 1235.
        mTvTotalNum.setText( String.format("%d", Math.round(result.accountTotal) ) );
        mTvEndYear.setText( String.format("%d", result.lastPayYear ) );
        mTvArea.setText( result.city  );
        mTvPrevYear.setText( String.format("%d", Math.round(result.accountBalance)) );
        mTvSubmitBase.setText(String.format("%d", Math.round(result.submittedBase)) );
        mTvTotalYear.setText( String.format("%d", Math.round(result.totalYears )) );
        mTvGongziIndex.setText( String.format( "%.1f",result.avgIndex) );

        mTvAccountInterest.setText( String.format("%d",Math.round(result.accountInterest)) );

        mTvPersonTotalSubmit.setText( String.format("%d",Math.round(result.personalPaid)) );
        // remainingYears and pastYears go to %d without rounding, so they must be integral types;
        // a float or double here would throw IllegalFormatConversionException.
        mTvNeedYearNum.setText( String.format("%d",result.remainingYears));
        mTvTotalAlreadySubmitYear.setText( String.format("%d",result.pastYears));

        // When no years remain the field is cleared; otherwise lastPayYear is filled into the
        // pattern, so 2040 yields 缴费至2040年.
        mTvNeedYearTo.setText( (result.noRemainingYears ? "" : String.format("缴费至%d年", result.lastPayYear)) );

        // Amounts of 0.001 or less, including zero and negatives, hide the whole interest block
        // instead of showing 0.
        mBlockAccountInterest.setVisibility( result.accountInterest>0.001f?View.VISIBLE:View.GONE);

        m_recyclerView.setLayoutManager(layoutManager);

        // Re-registers this screen on every refresh, so after onNewIntent it is the host again
        // even if another instance took over.
        sink.host = activity;
        // The raw Vector cast throws ClassCastException if context holds another type; a fresh
        // adapter replaces the previous one on each call.
        Vector items = (Vector) sink.context;
        DetailListAdapter adapter= new DetailListAdapter(items);

        m_recyclerView.setAdapter(adapter);
    }


    //根据输入框焦点位置来判断是否隐藏键盘，因为当键盘点击的时候，焦点还在输入框上
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press start is checked, and the event always goes on to super, so views still
        // receive the touch whether or not the keyboard was hidden.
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
        // Forwards each result to the share SDK so share flows started from this screen can
        // finish.
        UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ylj_jg_detail);
        // Must follow setContentView, since the binding looks views up in the inflated layout and
        // throws if a required one is missing.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTranslucentStatus(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(activity);

        initAdInDetail();

        {
            String configName = CommonConfigManager.configName;
            uploadEvent(1, "ylj_jiguan_detail_click_close_ad", AdManager.instance.isShowAd());
        }

        initShareBlock( mBlockShare );

        // Take over the result's share texts when it has them.
        PensionCalcManager sink = AppState.resultSink;
        sink.host = activity;
        UserConfig result = (UserConfig) sink.state;
        // When shareDetail is empty, the base class share texts stay as they are. A non-null result
        // with a null shareDetail would throw here.
        if( result != null && !result.shareDetail.isEmpty() )
        {
            appTitle = result.shareTitle;
            appSubtitle = result.shareDetail;
        }

        updateUI();

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; the screen itself refreshes from the
        // sink, not from intent extras.
        setIntent(intent);
        updateUI();
    }

    @Override
    public void onDestroy() {
        // Drops the shared sink's reference to this screen so it does not outlive it.
        PensionCalcManager sink = AppState.resultSink;
        // Identity check: another instance may have registered itself since, and its host entry
        // must stay.
        if( sink.host == activity )
        {
            sink.host = null;
        }
        super.onDestroy();
    }



}
