/*
 * Shows the settings screen as two vertical lists: an upper menu group and a lower group that has
 * one row in every variant. onCreate builds a SocketSession that holds this activity and two
 * Vectors, binds the views, gives each list a layout manager and then fills both lists. Each fill
 * clears its Vector, asks getSectionItemCount how many rows the current variant has, makes one
 * SystemSettingItem per row index and wraps the Vector in a new ItemAdapterBinderB whose click
 * listener is tagged with the section index. Touches can hide the soft keyboard, and back returns
 * to MainActivity.
 */
package com.melnelia.belralor.ui.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.pay.UserSession;
import app.ui.action.DialogAction;
import app.earnings.ui.AlertDialogHelper;
import app.passage.ConfigHolder;
import session.SocketSession;
import app.settings.ConfirmClickListener;
import app.settings.ItemAdapterBinderB;
import app.settings.SystemSettingClickListener;
import app.settings.SystemSettingItem;
import util.KeyboardUtils;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.Vector;

public class SystemSettingActivity extends BaseActivity {
    /**
     * Self-reference set in onCreate and used as the Context for both layout managers.
     */
    public SystemSettingActivity activity;
    public ItemAdapterBinderB adapter1;
    public ItemAdapterBinderB adapter2;
    /**
     * Each table holds section 0 labels, then section 1 labels. This class reads only their
     * lengths; e.g. menuItemsAll gives 5 rows for section 0 and 1 row for section 1.
     */
    public final String[][] menuItemsAll = {new String[]{"检查更新", "关于APP", "清除缓存", "意见反馈", "注销帐号"}, new String[]{"退出登录"}};
    public final String[][] menuItemsVariantA = {new String[]{"检查更新", "关于APP", "清除缓存", "意见反馈"}, new String[]{"登录账号"}};
    public final String[][] menuItemsVariantB = {new String[]{"检查更新", "关于APP", "清除缓存", "注销帐号"}, new String[]{"退出登录"}};
    public final String[][] menuItemsVariantC = {new String[]{"检查更新", "关于APP", "清除缓存"}, new String[]{"登录账号"}};
    /**
     * Holds the owner and both row Vectors. It must be set before either populate method runs,
     * because both dereference it.
     */
    public SocketSession settingsState;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView1)
    RecyclerView m_recyclerView1;

    @BindView(R.id.recyclerView2)
    RecyclerView m_recyclerView2;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables can be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Returns the row count for section i (0 upper, 1 lower) from the table chosen by login state
     * and hasOption1999. E.g. logged in with the option off picks menuItemsVariantB, which gives 4
     * for i=0 and 1 for i=1. Any i other than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    public final int getSectionItemCount(int i) {
        boolean isLogin = UserSession.current.isLoggedIn();
        String m_channel = CommonConfigManager.channel;
        boolean showPassageSettings = ConfigHolder.instance.hasOption1999();
        if (isLogin) {
            if (showPassageSettings) {     //显示意见反馈
                return menuItemsAll[i].length;
            }
            return menuItemsVariantB[i].length;
        }
        if (showPassageSettings) {         //显示意见反馈
            return menuItemsVariantA[i].length;
        }
        return menuItemsVariantC[i].length;
    }


    public final void populateFirstList() {
        // Drops the current child views so the list is rebuilt from scratch.
        m_recyclerView1.removeAllViews();

        // The owner is this activity, stored in onCreate; the count and the items are built
        // through it.
        SystemSettingActivity owner = (SystemSettingActivity) this.settingsState.owner;
        int sectionItemCount = owner.getSectionItemCount(0);
        Vector<SystemSettingItem> groupMembers = (Vector<SystemSettingItem>) this.settingsState.firstItems;

        // The same Vector is reused across calls, so clearing it first keeps a repeat call from
        // doubling the rows.
        if (!groupMembers.isEmpty()) {
            groupMembers.clear();

        }

        for (int i = 0; i < sectionItemCount; ++i) {
            SystemSettingItem item = new SystemSettingItem(owner);
            // select(section, index) gives each item its position, with section 0 and an index
            // from 0 to count-1.
            item.select(0, i);

            groupMembers.add(item);
            // add item
        }
        // recyclerView add adapter
        this.adapter1 = new ItemAdapterBinderB(groupMembers);
        m_recyclerView1.setAdapter(adapter1);
        // The row count; it is set on the adapter after setAdapter.
        this.adapter1.layoutType = groupMembers.size();
        // The listener gets tag 0, so clicks are handled as rows of the upper list.
        adapter1.setOnItemClickListener(new SystemSettingClickListener(this, 0));

    }

    public final void populateSecondList() {
        this.m_recyclerView2.removeAllViews();

        SystemSettingActivity owner = (SystemSettingActivity) this.settingsState.owner;
        // Every variant table has exactly one label in section 1, so this count is always 1.
        int sectionItemCount = owner.getSectionItemCount(1);

        Vector<SystemSettingItem> groupMembers = (Vector<SystemSettingItem>) this.settingsState.secondItems;
        if (!groupMembers.isEmpty()) {
            groupMembers.clear();
        }

        for (int i = 0; i < sectionItemCount; ++i) {
            SystemSettingItem item = new SystemSettingItem(owner);
            // Section 1 items get the same per-index setup as the upper list.
            item.select(1, i);


            //add item
            groupMembers.add(item);
        }

        this.adapter2 = new ItemAdapterBinderB(groupMembers);

        this.m_recyclerView2.setAdapter(this.adapter2);

        // Holds the row count on the adapter, as for the upper list.
        this.adapter2.layoutType = groupMembers.size();

        // Tag 1 marks clicks as coming from the lower list.
        this.adapter2.setOnItemClickListener(new SystemSettingClickListener(this, 1));

    }


    /**
     * Builds and shows a two-button confirmation dialog through AlertDialogHelper. initViews must
     * run first so that the message and button fields exist. Each text and listener is set only
     * when its view is non-null.
     */
    public final void showConfirmDialog(){
        AlertDialogHelper alertHelper = new AlertDialogHelper(baseActivity, 1);

        alertHelper.initViews();
        TextView messageView = (TextView) alertHelper.messageView;
        if (messageView != null) {
            messageView.setText("确定注销当前账号吗?");
        }

        // The positive listener is built with this activity and code 1.
        ConfirmClickListener item = new ConfirmClickListener(this, 1);

        Button positiveButton = (Button) alertHelper.positiveButton;
        if (positiveButton != null) {
            positiveButton.setText("确定");
            alertHelper.positiveListener = item;
        }
        // The negative button gets a DialogAction built with code 16.
        DialogAction cancelAction = new DialogAction(16);
        Button negativeButton = (Button) alertHelper.negativeButton;
        if (negativeButton != null) {
            negativeButton.setText("取消");
            alertHelper.negativeListener = cancelAction;
        }

        // createDialog runs only after both listeners are stored on the helper.
        alertHelper.createDialog().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.activity_system_setting);

        // Session state is built before the populate calls below, which read owner, firstItems and
        // secondItems.
        SocketSession settings = new SocketSession();
        settings.owner = this;
        settings.firstItems = new Vector<>();
        settings.secondItems = new Vector<>();
        this.settingsState = settings;

        // Fills toolbar and both RecyclerViews through SystemSettingActivity_ViewBinding. It must
        // follow setContentView so that the views can be found.
        ButterKnife.bind(this);


        setSupportActionBar(this.toolbar);
        BaseActivity.limitToolbarTitleSize(this.toolbar);

        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A LayoutManager can serve only one RecyclerView, so a second instance is made for the
        // lower list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        m_recyclerView1.setLayoutManager(linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this.activity);
        m_recyclerView2.setLayoutManager(linearLayoutManager);

        ProgressDialog dialog = new ProgressDialog(this.activity);


        // Lists are filled only after both have layout managers, so each adapter arrives at a
        // configured RecyclerView.
        populateFirstList();

        populateSecondList();


    }

    @Override
    public final void onBackPressed() {
        // Back goes to MainActivity through the base class helper instead of the default back
        // handling.
        backToMainActivity(this.baseActivity, MainActivity.class);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        View focusedView;
        // On ACTION_DOWN (0), hides the soft keyboard when KeyboardUtils.shouldHideKeyboard
        // accepts the focused view and this touch. The event is passed on either way.
        if (motionEvent.getAction() == 0 && KeyboardUtils.shouldHideKeyboard(focusedView = getCurrentFocus(), motionEvent)) {
            KeyboardUtils.hideKeyboard(focusedView);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

}
