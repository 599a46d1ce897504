/*
 * Hosts the ranking list screen: a toolbar, a RecyclerView with a vertical LinearLayoutManager, a
 * block for the user's own rank and a refresh block. loadRankData hands a RankDataLoader for this
 * activity to the UI thread; onCreate calls it at once and again one second later. The own-rank
 * block opens the rank dialog through RankManagerHolder, and the refresh block reloads the data.
 * Back goes to MainActivity through openActivity.
 */
package com.melnelia.belralor.ui.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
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

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import adapter.RankListAdapter;

import core.RankManager;
import core.RankManagerHolder;

import util.KeyboardUtils;

public class UserRankListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.m_recyclerView1)
    RecyclerView m_recyclerView1;

    @BindView(R.id.m_tvMyRank)
    TextView m_tvMyRank;

    @BindView(R.id.m_blockMyRank)
    ViewGroup m_blockMyRank;

    @BindView(R.id.m_blockRefresh)
    ViewGroup m_blockRefresh;

    //----------------------------------------------------
    public RankListAdapter listAdapter;
    /**
     * Set to this in onCreate and used as the context for the layout manager and the progress
     * dialog.
     */
    public UserRankListActivity currentActivity;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static int instanceCount;

    /**
     * runOnUiThread runs the loader immediately when already on the UI thread and posts it
     * otherwise, so it may be called from any thread.
     */
    public final void loadRankData() {
        // 确保在主线程中执行以下操作
        activity.runOnUiThread(new RankDataLoader(this));
    }

    //返回键
    @Override
    public final void onBackPressed() {
        // Overrides the default back handling, so the activity is not finished here; openActivity
        // is asked to show MainActivity instead.
        openActivity(MainActivity.class, "");
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press-down is checked; the event always continues to super afterwards.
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
        super.onCreate(savedInstanceState);
        // Assigned before the layout manager and dialog are built, since both use it as their
        // context.
        currentActivity = this;
        setContentView(R.layout.activity_ranklist);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.initToolbar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar above, so this order is
        // required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//左侧添加一个默认的返回图标Back

        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        m_recyclerView1.setLayoutManager(layoutManager);

        //创建加载等待对话框（未显示）
        ProgressDialog dialog = new ProgressDialog(currentActivity);

        //加载排行榜数据
        loadRankData();

        //延迟1秒后再次刷新排行榜
        Handler handler = new Handler();
        // A Handler made on the main thread, so the second load runs there 1000 ms after the
        // first.
        handler.postDelayed(() -> {
            loadRankData();
        }, 1000);

        //------------------------------------
        m_blockMyRank.setOnClickListener((v) -> {
            //显示自己的排名界面

            RankManager objii = RankManagerHolder.instance;
            // Opens the same rank dialog used by the detail screens, with activity as its context.
            objii.openDialogOnDetailMyRankView(activity);
        });

        // Each tap runs a new load through the same loadRankData path.
        m_blockRefresh.setOnClickListener((v) -> {
            //重新加载排名
            loadRankData();
        });
    }

}
