/*
 * Launch screen that restores the login session and any cached reply file. In Umeng mode it then
 * lets a splash-ad object decide whether to show an ad in adContainer2; otherwise it goes straight
 * to MainActivity. The stopped flag makes any return after onStop continue to MainActivity.
 * navigateToMain clears the ad container and finishes the splash, so it is left off the back
 * stack.
 */
package com.melnelia.belralor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import app.ads.BaseAdManager;
import app.ads.SplashAdManager;
import app.ads2.SplashAdController;
import app.passage.ConfigHolder;
import app.pay.CommonDefaults;
import pay.DebugHolder;
import app.pay.PayHandler;
import app.pay.UiTask;
import app.pay.UserSession;
import app.ui.ClickHandler;
import app.ui.action.DialogAction;

import login.LoginSession;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Random;

import files.FileStore;

import util.AppPaths;

import support.ConfigStorage;

import advert.AdHolder;

public class SplashActivity extends BaseActivity {
    public FrameLayout adContainer2;
    /**
     * Set in onStop and checked in onResume, so once the splash has left the foreground, coming
     * back skips whatever remains of it.
     */
    public boolean stopped;
    public static final int STARTUP_MODE = (0);
    @BindView(R.id.blockCloseBtn)
    ViewGroup blockCloseBtn;
    @BindView(R.id.blockOpenVip)
    ViewGroup blockOpenVip;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_layout);
        ButterKnife.bind(this);

        View decor = this.getWindow().getDecorView();
        // The layout extends under the status bar, which is made transparent, so the splash fills
        // the screen.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);

        LoginSession sess = UserSession.instance;
        sess.activity = this;
        String path = FileStore.read("adconfig_usr_reply.dat");
        sess.refresh();
        try {
            // A non-empty reply file that does not contain "404 Not Found" is decoded, passed
            // through decodeConfigValue when it lacks ";", and handed to UiTask on the UI thread
            // via sess.activity, which is this activity. Any failure is printed and startup
            // continues.
            if (AppPaths.exists(path)) {
                try (InputStream is = new FileInputStream(path)) {
                int len = is.available();
                if (len >= 1) {
                    byte[] buffer = new byte[len];
                    is.read(buffer);
                    String data = ConfigStorage.decode(buffer);
                    if (!data.contains("404 Not Found")) {
                        if (!data.contains(";")) {
                            data = ConfigHolder.instance.decodeConfigValue(data);
                        }
                        Runnable red_packet = new UiTask(data, 1);
                        ((Activity) sess.activity).runOnUiThread(red_packet);
                    }
                }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String channel = CommonConfigManager.channel;
        CommonConfigManager config = ConfigHolder.instance;
        String isClickLogout = config.readPref("isClickLogout");
        // readPref must return non-null here; a stored "1" in any letter case sets the
        // click-logout flag, and the second refresh runs after it is set.
        sess.setClickLogout(isClickLogout.equalsIgnoreCase("1"));
        sess.refresh();
        PayHandler net2 = DebugHolder.instance;
        net2.activity = this;
        net2.loadCachedResult();
        AdHolder.instance.activity = this;
        CommonDefaults.instance.activity = this;

        // --------------- 闪屏相关 -----------------
        boolean bBlockAd = config.IsEnableAd() && config.isItemNotDisabled("1021");
        blockOpenVip.setVisibility(bBlockAd ? View.VISIBLE : View.GONE);

        this.adContainer2 = findViewById(R.id.ad_container2);
        BaseAdManager adTmp = null;
        String strIsON = config.getStringConfig("1029");
        boolean bSplashAd = strIsON.equalsIgnoreCase("1");
        if (bSplashAd) {
            // The splash ad needs entry 1029 to be "1" and then passes a percentage gate from
            // entry 1036. nextInt(100) draws 0 to 99 and the ad stays on when the draw is at most
            // the rate, so a rate of 30 keeps it on 31 draws in 100. A rate of 99 or more always
            // keeps it, and a negative rate never does.
            int nRate = config.getIntConfig("1036");
            int nRnd = (new Random()).nextInt(100);
            if (nRnd > nRate) {
                bSplashAd = false;
            }
        }
        // From here the shared config's context is hostActivity from the base class rather than
        // the application set in MainApplication.
        config.context = hostActivity;
        if (config.isUmengMode()) {
            if (bSplashAd) {
                adTmp = new SplashAdController();
            } else {
                SplashAdManager splashAdManager = new SplashAdManager();
                adTmp = splashAdManager;
                splashAdManager.reduced = false;
                splashAdManager.fallbackToMain = false;
            }
            boolean bResult = adTmp.checkAdPreconditions(this, adContainer2);
            // When checkAdPreconditions returns false, MainActivity starts at once; the button
            // listeners below are still attached to the finishing activity.
            if (!bResult) {
                navigateToMain();
            }

            blockCloseBtn.setOnClickListener(new ClickHandler(9, SplashActivity.this));
            blockCloseBtn.setVisibility(config.IsEnableAd() ? View.VISIBLE : View.GONE);
            blockOpenVip.setOnClickListener(new DialogAction(5));
        } else {
            navigateToMain();
        }

    }

    @Override
    public final void onResume() {
        if (this.stopped) {
            this.navigateToMain();
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.stopped = true;
    }

    public final void navigateToMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        if (this.adContainer2 != null) {
            this.adContainer2.removeAllViews();
        }
        this.finish();
    }
}
