/*
 * Builds the settings page: a user header with separate VIP and non-VIP variants, plus two
 * RecyclerView menus. onCreateView inflates the layout. onViewCreated creates the DataLoader
 * presenter, binds the views and gives each list its own layout manager, then fills the header
 * with bindUserInfo, the top menu with setupMainMenu and the bottom menu inline. checkPermissions
 * repaints the window background for the VIP state, refreshes the header and top menu, and asks
 * the shared controller to request permissions while user info is unloaded. VIP state and user are
 * read from DebugState.payHandler and UserSession.current on every refresh.
 */
package com.melnelia.belralor.ui.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.AdCallbackHandler;
import app.common.SimpleCallback;
import app.control.DefaultController;
import app.misc.DeviceInfoDelegate;
import app.net.DataLoader;
import app.passage.ConfigHolder;
import app.pay.CommandExecutorManager;
import app.pay.DebugState;
import app.pay.PayHandler;
import app.pay.UserSession;
import app.settings.SettingsAdapter;
import app.settings.SettingsClickListener;
import app.settings.SettingsItem;
import app.ui.action.BaseFragment;
import app.user.UserInfo;

import com.bumptech.glide.Glide;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;

import java.util.Vector;

public class SettingsFragment extends BaseFragment
{
    //通用
    @BindView(R.id.m_imgBgNotVip)
    ImageView         m_imgBgNotVip;
    @BindView(R.id.m_imgBgVip)
    ImageView         m_imgBgVip;
    @BindView(R.id.m_btnOpenVip)
    Button            m_btnOpenVip;
    @BindView(R.id.m_btnContinueVip)
    Button            m_btnContinueVip;
    //非VIP
    @BindView(R.id.m_blockUserInfoNotVip)
    ViewGroup         m_blockUserInfoNotVip;
    @BindView(R.id.m_blockUserHeadNotVip)
    ViewGroup         m_blockUserHeadNotVip;
    //VIP
    @BindView(R.id.m_blockUserHeadVip)
    ViewGroup         m_blockUserHeadVip;
    @BindView(R.id.m_blockUserInfoVip)
    ViewGroup         m_blockUserInfoVip;
    @BindView(R.id.m_tvNoVip)
    TextView          m_tvNoVip;
    @BindView(R.id.m_tvVipLevel)
    TextView          m_tvVipLevel;//VIP级别
    @BindView(R.id.m_tvVipTimeLen)
    TextView          m_tvVipTimeLen;
    @BindView(R.id.m_tvNickNotVip)
    TextView          m_tvNickNotVip;
    @BindView(R.id.m_tvNickVip)
    TextView          m_tvNickVip;
    @BindView(R.id.m_imgVip1)
    ImageView         m_imgVip1;
    @BindView(R.id.m_imgVip2)
    ImageView         m_imgVip2;
    @BindView(R.id.m_imgHeadNotVip)
    ImageView         m_imgHeadNotVip;
    @BindView(R.id.m_imgHeadVip)
    ImageView         m_imgHeadVip;

    @BindView(R.id.m_recyclerView1)
    RecyclerView      m_recyclerView1;
    @BindView(R.id.m_recyclerView2)
    RecyclerView      m_recyclerView2;
    
    /**
     * The menu builders take their item counts from these row lengths, 4 for the top row and 3 for
     * the bottom, choosing the table by VIP state; the VIP table differs only in the fourth top
     * title.
     */
    public static final String[][] menuTitlesNormal      = {
            {"检查更新", "联系我们", "我的软件", "开通VIP"},
            {"用户协议", "隐私政策", "系统设置"}
    };
    //VIP用户菜单
    public static final String[][] menuTitlesHomeHidden  = {
            {"检查更新", "联系我们", "我的软件", "关闭首页底部菜单"},
            {"用户协议", "隐私政策", "系统设置"}
    };
    
    public       View               rootView;
    public       Context            context3;
    /**
     * Created in onViewCreated; its primary and secondary Vectors back the top and bottom menus,
     * so it must exist before setupMainMenu runs.
     */
    public       DataLoader         presenter;
    public       SettingsAdapter    adapter;
    public       SettingsAdapter    bottomAdapter;
    /**
     * The key, visibility, highlight and disabled tables share the [2][4,3] shape of the title
     * tables, so a [row][i] slot in one lines up with the same slot in the others.
     */
    public final String[][]         menuKeysVip         = {

            {"my_history", "my_advise", "my_contact", "open_vip"},
            {"my_ua", "my_up", "my_sys"}
    };
    public final String[][]         menuKeys            = {

            {"my_history", "my_advise", "my_about", "my_custom"},
            {"my_ua", "my_up", "my_sys"}
    };
    public final boolean[][]        menuVisible         = {
            {false, false, false, false},
            {false, false, false}
    };
    public final boolean[][]        menuHighlight       = {
            {false, false, false, true},
            {false, false, false}
    };
    public final boolean[][]        menuDisabled        = {
            {false, false, false, false},
            {false, false, false}
    };
    
    /**
     * Repaints the window background for the current VIP state, rebinds the header, rebuilds the
     * top menu, then requests permissions if user info is not loaded. Returns at once when the
     * fragment is detached, since getResources() needs an attached host.
     */
    @Override
    public void checkPermissions()
    {
        
        if (!isAdded())
        {
            return;
        }
        
        
        if (null != activity)
        {
            
            if (isAdded() && activity.getResources() != null)
            {
                int height =
                        getResources().getDisplayMetrics().heightPixels;
                
                Window window = activity.getWindow();
                Context context = activity;
                PayHandler payHandler = DebugState.payHandler;
                // Both colour entries resolve the same resource, so the radial fill comes out as
                // one flat colour, the VIP variant when isVip() is true.
                int[] colors = {
                        ContextCompat
                                .getColor(context, payHandler
                                        .isVip() ? R.color.line_secondbg_vip : R.color.line_secondbg),
                        ContextCompat
                                .getColor(context, payHandler
                                        .isVip() ? R.color.line_secondbg_vip : R.color.line_secondbg)};
                // The radius is half the screen height in pixels with integer division, e.g. 1921
                // px gives 960, centred in the middle of the window.
                int gradientCenterX = (int) (height / 2);
                GradientDrawable grad = new GradientDrawable();
                grad.setColors(colors);//设置颜色数组
                grad.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                grad.setGradientRadius(gradientCenterX); //渐变半径
                grad.setGradientCenter(0.5f, 0.5f);//设置渐变圆心位置 float 范围0~1
                
                window.setBackgroundDrawable(grad);
                // Requests an 8-bit-per-channel window surface for the gradient.
                window.setFormat(PixelFormat.RGBA_8888);
    
    
            }
        }
    
        //加载用户信息
        bindUserInfo();
    
    
        setupMainMenu();
    
        // The controller is shared through a static field, so its context is set to this
        // fragment's activity right before the call; openVipOrDialog does the same.
        if (!UserSession.current.infoLoaded)
        {
            Activity these = activity;
            DefaultController cmd = CommandExecutorManager.controller;
            cmd.context = these;
            cmd.requestPermissions(false, new SimpleCallback(24));
        }
    }

    /**
     * On an emulator this opens OpenVIPActivity directly. On a device it shows the
     * setting_clk_openvip toast, points the shared controller at this activity and has the
     * controller show its VIP page.
     */
    public void openVipOrDialog()
    {
    
            if (CommonConfigManager.IsEmulator())
            {
                String id = "sss";
                BaseActivity.startActivityWithId(activity, OpenVIPActivity.class, id);
            }
            else
            {
                showToast("setting_clk_openvip");
                Activity targetActivity = activity;
                DefaultController cmd = CommandExecutorManager.controller;
                cmd.context = targetActivity;
                cmd.showVipPage();
            }
    }

    /**
     * Rebuilds the top menu into the presenter's primary Vector, clearing and reusing it, then
     * installs a new SettingsAdapter. Needs onViewCreated to have set presenter and bound
     * m_recyclerView1. Both title tables give 4 here, so the count is 4 either way.
     */
    public void setupMainMenu()
    {
        {
            m_recyclerView1.removeAllViews();
            DataLoader helper2 = presenter;
            int count = DebugState.payHandler.isVip()
                    ? menuTitlesHomeHidden[0].length
                    : menuTitlesNormal[0].length;
            Vector items = (Vector) helper2.primary;
            if (!items.isEmpty())
            {
                items.clear();
            }
            // Read once per rebuild; the title override below runs after select(0, i), so it
            // replaces whatever title select set for slot 2.
            boolean showMySoft = ConfigHolder.instance.hasOption1999();
            for (int i = 0; i < count; i++)
            {
                SettingsItem item = new SettingsItem((SettingsFragment) helper2.tertiary);
                item.select(0, i);
                //第3项在不显示"我的软件"时改为意见反馈
                if (i == 2 && !showMySoft)
                {
                    item.title = "意见反馈";
                }
                items.add(item);
            }
            
            SettingsAdapter adapter =
                    new SettingsAdapter(items);

            m_recyclerView1.setAdapter(adapter);
            this.adapter = adapter;
            // itemTotal is assigned after construction, to the list size, which is 4 here.
            this.adapter.itemTotal = items.size();
            // Top-menu taps go to an AdCallbackHandler built with code 13; the bottom menu uses a
            // different listener.
            this.adapter.setOnItemClickListener(new AdCallbackHandler(13, this));
  
        }
    }



    /**
     * Fills the header and can be called again to refresh it; it sets the visibility of every view
     * it touches, so nothing lingers from an earlier VIP state. For an annual VIP (isVip true,
     * isForeverVip false) the badge m_imgVip1, the expiry text and 包年会员 show; for a permanent VIP
     * only m_imgVip2 and 永久会员 show.
     */
    public void bindUserInfo()
    {
    
        UserInfo user = UserSession.current;


        m_tvNickNotVip.setText(user.getNickName());
        m_tvNickVip.setText(user.getNickName());
        
        PayHandler payHandler = DebugState.payHandler;
        
        boolean isVip = payHandler.isVip();
        // Read as its own flag, not derived from isVip; if it is true while isVip() is false, the
        // non-VIP blocks show but m_imgVip2 and 永久会员 are still set.
        boolean isForeverVip = payHandler.isForeverVip;
        
        //开通VIP按钮
        m_btnOpenVip.setVisibility(View.GONE);
        //未开通提示
        m_tvNoVip.setVisibility(!payHandler.isVip()
                &&
                user.isLoggedIn() ?
                View.VISIBLE:View.GONE);
        //背景
        m_imgBgNotVip.setVisibility(isVip
                ?
                View.GONE:View.VISIBLE);
        m_imgBgVip.setVisibility(isVip
                ?
                View.VISIBLE:View.GONE);
        //头像(N/VIP共用)
        String url = "";

        // The avatar url stays empty for a logged-out user; both avatar views load the same url
        // with ic_head_default as placeholder and error image.
        if (user.isLoggedIn())
        {
            url = (String) user.iconUrl;
        }

        Glide.with(activity).load(url)
                .placeholder(R.drawable.ic_head_default)
                .error(R.drawable.ic_head_default)
                .into(m_imgHeadNotVip);
        
        Glide.with(activity).load(url)
                .placeholder(R.drawable.ic_head_default)
                .error(R.drawable.ic_head_default)
                .into(m_imgHeadVip);
        
        m_blockUserInfoNotVip.setVisibility(isVip
                ?
                View.GONE:View.VISIBLE);
        m_blockUserInfoVip.setVisibility(isVip
                ?
                View.VISIBLE:View.GONE);
        m_imgVip1.setVisibility((isVip&&!isForeverVip)
                ?
                View.VISIBLE:View.GONE);
        m_imgVip2.setVisibility(isForeverVip
                ?
                View.VISIBLE:View.GONE);
        
        //VIP效期描述
        String vipExpireDate = "";
        if(isForeverVip)
        {
            vipExpireDate = "有效期：永久有效" ;
        }
        else
        {
            vipExpireDate = isVip?
                                    "有效期: " + payHandler
                                            .vipExpireDate:"";
        }
        // A permanent VIP still gets its text set here, but the next line hides the view, so only
        // annual VIPs see an expiry.
        m_tvVipTimeLen.setText(vipExpireDate);
        m_tvVipTimeLen.setVisibility((isVip&&!isForeverVip)
                ?
                View.VISIBLE:View.GONE);
        
        //VIP级别名称
        String vipLevel = "";
        if(isForeverVip)
        {
            vipLevel = "永久会员";
        }
        else
        {
            vipLevel = isVip?
                               "包年会员":"";
        }
        m_tvVipLevel.setText(vipLevel);
        
        // Listeners are replaced on each call; index 0 goes with the non-VIP block and 1 with the
        // VIP block.
        m_blockUserInfoNotVip.setOnClickListener(new SettingsClickListener(this, 0));
        // Hidden on every call, like m_btnOpenVip above.
        m_btnContinueVip.setVisibility(View.GONE);
        m_blockUserInfoVip.setOnClickListener(new SettingsClickListener(this, 1));
    
    }

    /**
     * Inflates fragment_settings without attaching it, since the fragment manager adds the
     * returned view to container itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout
                .fragment_settings, container,
                false);
        context3 = rootView.getContext();
        return rootView;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before the menus below are built, as both read their item
        // Vectors from it.
        this.presenter = new DataLoader(this);
        // Views are bound against the view passed in, which is the rootView returned by
        // onCreateView.
        ButterKnife.bind(this, view);
        {
            
            {

                // 设置RecycleView
                LinearLayoutManager
                        layoutManager =
                        new
                                LinearLayoutManager(
                                rootView.getContext()
                        );
                // Each RecyclerView gets its own LinearLayoutManager; one instance cannot be
                // attached to two RecyclerViews.
                m_recyclerView1.setLayoutManager(layoutManager);
                
            }
            
            {
                
                // 设置RecycleView
                LinearLayoutManager
                        layoutManager =
                        new
                                LinearLayoutManager(
                                rootView.getContext()
                        );
                m_recyclerView2.setLayoutManager(layoutManager);
                
            }
        }
        
        ProgressDialog processWatting = new ProgressDialog(context3);
        
        //绑定用户信息
        bindUserInfo();
        //构建菜单
        this.setupMainMenu();
        {
            // The bottom menu is built the same way as setupMainMenu, but into the secondary
            // Vector with select(1, i), no title override, and 3 items from either title table.
            m_recyclerView2.removeAllViews();
            DataLoader helper2 = presenter;
            int count = DebugState.payHandler.isVip()
                    ? menuTitlesHomeHidden[1].length
                    : menuTitlesNormal[1].length;
            Vector items = (Vector) helper2.secondary;
            if (!items.isEmpty())
            {
                items.clear();
            }
            for (int i = 0; i < count; i++)
            {
                SettingsItem item = new SettingsItem((SettingsFragment) helper2.tertiary);
                item.select(1, i);
                items.add(item);
            }
            
            SettingsAdapter adapter = new
                                              SettingsAdapter(items);

            m_recyclerView2.setAdapter(adapter);
            this.bottomAdapter = adapter;
    
            this.bottomAdapter.itemTotal = items.size();
            // Bottom-menu taps go to a DeviceInfoDelegate built with code 25, unlike the top
            // menu's AdCallbackHandler.
            this.bottomAdapter.setOnItemClickListener(new DeviceInfoDelegate(25, this));
        }
    }
}
