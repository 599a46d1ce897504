/*
 * Shows one article. loadPage reads an id from the intent's "bun" bundle, looks up the passage in
 * the shared loan calculator, makes this activity the calculator's context and starts loading with
 * an ActivityCallback. It then sets the toolbar title and a DetailAdapter on the list. Static
 * fields hold the latest instance and the ad loaders, which the static bind helpers for list rows
 * depend on. onDestroy gives the calculator back the application context if it still points here,
 * and a touch-down outside the focused input hides the keyboard.
 */
package com.melnelia.belralor.ui.pagelist;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ActivityCallback;

import app.ads.BannerAd;
import app.ads.ExpressBanner;
import app.ads.NativeAdLoader;

import app.ads2.BannerAdController;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;

import viewholder.ItemViewHolder;

import app.passage.ConfigHolder;
import app.passage.ListItem;
import app.passage.LoanCalculator;
import passage.LoanHolder;
import app.passage.Passage;

import ui.recommend.DetailAdapter;
import ui.recommend.HideOnClickListener;

import util.KeyboardUtils;

public class PageDetailActivity extends MyImgBaseActivity {
    /**
     * Reassigned in every afterSetContentView and passed to the ad loaders by bindAdSlot, so it
     * refers to the most recently created detail screen.
     */
    public static PageDetailActivity instance;
    /**
     * Created on the first banner slot and then kept for the life of the process, so its kind is
     * chosen only once.
     */
    public static BannerAd adLoader;
    public static NativeAdLoader nativeAdLoader;

    @BindView(R.id.cv_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_segment_list)
    RecyclerView mRvSegmentList;

    /**
     * Null when the id from the intent matches no passage.
     */
    public Passage currentPage;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_passage_detail;
    }

    @Override
    public final void afterSetContentView() {
        // Set before loadPage, because loadPage hands instance to the calculator as its context.
        instance = this;

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadPage();
    }

    public final void loadPage() {
        Intent intent = getIntent();
        BaseBundle bundle = intent.getBundleExtra("bun");
        // When the bundle or the matching passage is missing, the method returns early and the
        // title and list keep whatever they showed before.
        if (bundle == null) {
            return;
        }
        String strId = bundle.getString("m_strId");

        LoanCalculator loanCalculator = LoanHolder.loanCalculator;
        Passage oneP = loanCalculator.findPassage(strId);
        this.currentPage = oneP;
        if (oneP == null) {
            return;
        }
        // The context is switched before loadPassage is called, so the load runs with this screen
        // as the calculator's context.
        loanCalculator.context = instance;
        loanCalculator.loadPassage(oneP.key, new ActivityCallback(1, this));
        this.toolbar.setTitle(this.currentPage.title);
        this.mRvSegmentList.setLayoutManager(new LinearLayoutManager(this));
        // The old rows are cleared so that, when a new intent arrives, rows from the previous
        // article do not stay on screen.
        this.mRvSegmentList.removeAllViews();
        this.mRvSegmentList.setAdapter(new DetailAdapter(this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because loadPage reads its extras through getIntent.
        setIntent(intent);
        loadPage();
    }

    /**
     * Shows or hides the ad area of one list row, based on the ad config and the item's hidden
     * flag. Type 8 loads a banner and type 9 a native ad; any other type hides everything.
     */
    public static void bindAdSlot(ItemViewHolder holder, ListItem item, int sl_pos) {
        FrameLayout fl_ad = (FrameLayout) holder.getView(R.id.fl_ad);
        View iv_ad_close = holder.getView(R.id.iv_ad_close);
        ViewGroup pendantGroup = (ViewGroup) holder.getView(R.id.ad_bottom_layout_3_1);
        if (fl_ad == null) {
            return;
        }

        boolean localHidden = item.hidden;
        String channel = CommonConfigManager.channel;
        boolean shouldShowAd = ConfigHolder.AppConfigHelper.isAdAllowedByItem();
        boolean shouldShow = shouldShowAd && !localHidden;  // only if ads are allowed and the item is not hidden
        if (pendantGroup != null) {
            // 0 and 8 are the values of View.VISIBLE and View.GONE.
            pendantGroup.setVisibility(shouldShow ? 0 : 8);
        }
        fl_ad.setVisibility(shouldShow ? 0 : 8);
        if (iv_ad_close != null) {
            iv_ad_close.setVisibility(shouldShow ? 0 : 8);
            // The close listener is attached even while the views are hidden, so it is ready if
            // they are shown again.
            iv_ad_close.setOnClickListener(new HideOnClickListener(item, iv_ad_close, fl_ad, pendantGroup));
        }

        // type 8: banner ad, type 9: native ad
        int itemType = item.type;
        if (itemType == 8) {
            if (adLoader == null) {
                String offst = ConfigHolder.AppConfigHelper.getStringConfig("1032");
                // If config "1032" equals "1", ignoring case, BannerAdController is used; anything
                // else gives ExpressBanner.
                adLoader = offst.equalsIgnoreCase("1") ? new BannerAdController() : new ExpressBanner();
            }

            // Even positions use slot "1409" with 150 and odd positions use "1410" with 300; for
            // example, sl_pos 3 gives "1410".
            switch (sl_pos % 2) {
                case 0:
                    adLoader.showBanner(instance, fl_ad, "1409", 150);
                    break;
                default:
                    adLoader.showBanner(instance, fl_ad, "1410", 300);
                    break;
            }
            return;
        } else if (itemType == 9) {
            if (nativeAdLoader == null) {
                nativeAdLoader = new NativeAdLoader();
            }
            // The id is picked again on every bind rather than cached.
            String strId = CommonConfigManager.pickCode13xx();
            nativeAdLoader.showNativeAd(instance, fl_ad, strId);
            return;
        }

        // hide ad
        if (iv_ad_close != null) {
            // Any other item type hides all three views, even when shouldShow was true above.
            iv_ad_close.setVisibility(View.GONE);
        }
        fl_ad.setVisibility(View.GONE);
        if (pendantGroup != null) {
            pendantGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows item.text in the given view only when the item's type equals signType, and hides the
     * view otherwise. For example, type 3 with signType 3 shows the text. A row without that view
     * is skipped.
     */
    public static void bindTextSlot(ItemViewHolder helper, ListItem item, int itemViewId, int signType) {
        TextView tv = (TextView) helper.getView(itemViewId);
        if (tv == null) return;

        if (item.type == signType) {
            tv.setText(item.text);
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        LoanCalculator loanCalculator = LoanHolder.loanCalculator;
        // This is an identity check. If a newer detail screen has already set its own context,
        // that context is left in place.
        if (loanCalculator.context == this) {
            // A download still under way parses the article with this context, so it goes back to
            // the application's.
            loanCalculator.context = getApplicationContext();
        }
        super.onDestroy();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down is checked. Every event still goes on to super, so the views receive
        // it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (KeyboardUtils.shouldHideInput(v, ev)) {
                KeyboardUtils.hideInput(v);
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
