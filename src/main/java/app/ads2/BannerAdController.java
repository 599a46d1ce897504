/*
 * Builds and fills a native-style banner ad. showBanner, once the base-class check passes,
 * resolves the unit id for the code id and logs a request event. It then wires a fresh listener
 * pair into a new BannerRequest and starts loading into the cleared container. createAdView
 * inflates the holder layout, gathers its views into a MonthPayManager holder and passes them to
 * bindAdView, together with a view binder built on the same ids. bindAdView fills the texts, icon,
 * dislike button and app-info block, then registers the clickable and call-to-action views with
 * the ad.
 */
package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;

import java.util.ArrayList;
import java.util.Map;

import app.adrequest.BannerRequest;
import app.adrequest.BannerRequestBinder;
import app.ads.BannerAd;
import app.ads.AdCallbackHandler;
import app.passage.ConfigHolder;
import util.StringUtil;
import app.ui.action.ItemClickListener;

public final class BannerAdController extends BannerAd {
    public static final int DEFAULT_MODE = 0;

    /**
     * Reset to false each time showBanner builds a new request.
     */
    public boolean loading;

    public BannerRequest bannerRequest;

    public AdListener adListener;

    public ActionClickListener dismissListener;

    @Override
    public final boolean showBanner(Activity activity, FrameLayout layout, String codeId, int index) {
        // The base-class check comes first; when it refuses, no unit id is resolved, no event is
        // logged and no request is built.
        if (!super.showBanner(activity, layout, codeId, index)) {
            return false;
        }

        String channel = CommonConfigManager.channel;
        // Maps the caller's code id to the ad unit id that load uses, kept in the inherited unitId
        // field.
        this.unitId = ConfigHolder.instance.resolveUnitId(codeId);

        // Debug toast with the code id, a fixed 600 and the slot index, e.g. code "x" and index 2
        // give showBannerGro[x-600-2].
        CommonConfigManager.showToast(
                this.activity,
                String.format(
                        "showBannerGro[%s-%d-%d]",
                        codeId,
                        600,
                        index));

        this.logEvent("ad_banner_req_gro");

        // Each call replaces both listeners and the request, and both listeners take this
        // controller as their owner.
        this.adListener = new AdListener(this);
        this.dismissListener = new ActionClickListener(this);

        var request = new BannerRequest();
        request.binder = new BannerRequestBinder(request);
        request.activity = this.activity;
        request.click = new AdCallbackHandler(14, this);
        request.listener = this.adListener;
        request.dismiss = this.dismissListener;

        this.bannerRequest = request;
        this.loading = false;

        // Clears whatever the previous banner left in the container before the new load starts.
        this.container.removeAllViews();

        // Loading starts only once the listener is in place, using the unit id resolved above.
        if (this.adListener != null) {
            this.bannerRequest.load(this.unitId);
        }

        return true;
    }

    /**
     * Fills one inflated ad layout from the ad data and registers it with the ad.
     * views.dislikeView is null-checked only when the ad has no dislike option; the other views
     * are used unchecked, so the holder must supply them.
     */
    public final void bindAdView(
            View contentView, AdViewHolder views, GMNativeAdInfo ad, GMViewBinder viewBinder) {
        // With a dislike option, the button is shown and opens the ad's own dislike dialog through
        // ItemClickListener; otherwise it is hidden.
        if (ad.hasDislike()) {
            var dislike = ad.getDislikeDialog(this.activity);

            views.dislikeView.setVisibility(View.VISIBLE);
            views.dislikeView.setOnClickListener(new ItemClickListener(6, this, dislike, false));

        } else {
            if (views.dislikeView != null) {
                views.dislikeView.setVisibility(View.GONE);
            }
        }

        // The app-info block appears only when the ad carries app details, and each line gets a
        // fixed Chinese label prefix.
        if (ad.getNativeAdAppInfo() == null) {
            views.appInfoLayout.setVisibility(View.GONE);

        } else {
            views.appInfoLayout.setVisibility(View.VISIBLE);

            var app = ad.getNativeAdAppInfo();
            views.appNameView.setText("应用名称：" + app.getAppName());
            views.authorView.setText("开发者：" + app.getAuthorName());
            views.sizeView.setText("包大小：" + app.getPackageSizeBytes());
            views.permissionsView.setText("权限url:" + app.getPermissionsUrl());
            views.privacyView.setText("隐私url：" + app.getPrivacyAgreement());
            views.versionView.setText("版本号：" + app.getVersionName());

            Map<String, String> permissions = app.getPermissionsMap();
            String permissionsText;
            // A null permission map gives an empty string; otherwise each entry becomes one line,
            // e.g. {CAMERA=take photos} gives "CAMERA : take photos \n".
            if (permissions == null) {
                permissionsText = "";
            } else {
                StringBuffer buffer = new StringBuffer();
                for (String key : permissions.keySet()) {
                    buffer.append(StringUtil.concat(key, " : ", permissions.get(key), " \n"));
                }
                permissionsText = buffer.toString();
            }

            views.permissionsTextView.setText("权限内容:" + permissionsText);
        }

        // The clickable views are the root, source, title, description and icon, plus the media
        // views of whichever holder subtype is passed.
        var clickViews = new ArrayList<View>();

        clickViews.add(contentView);
        clickViews.add(views.sourceView);
        clickViews.add(views.titleView);
        clickViews.add(views.descriptionView);
        clickViews.add(views.iconView);

        if (views instanceof ViewHolderE) {
            clickViews.add(((ViewHolderE) views).mediaView);

        } else if (views instanceof ViewHolderF) {
            clickViews.add(((ViewHolderF) views).mediaView);

        } else if (views instanceof BankInfo) {
            clickViews.add(((BankInfo) views).mediaView);

        } else if (views instanceof MonthPayManager) {
            clickViews.add(((MonthPayManager) views).mediaView);

        } else if (views instanceof AmountTextWatcher) {
            // This holder type adds two extra views alongside its media view.
            var mediaViews = (AmountTextWatcher) views;
            clickViews.add(mediaViews.mediaView);
            clickViews.add(mediaViews.extraViewOne);
            clickViews.add(mediaViews.extraViewTwo);
        }

        // The call-to-action view is registered separately as the only creative view.
        var creatives = new ArrayList<View>();

        creatives.add(views.callToActionView);

        // contentView must be a ViewGroup or this cast throws; registration happens before the
        // texts and icon are filled in.
        ad.registerView(this.activity, (ViewGroup) contentView, clickViews, creatives, viewBinder);

        views.titleView.setText(ad.getTitle());
        views.descriptionView.setText(ad.getDescription());
        // A null or empty source falls back to a fixed Chinese label.
        views.sourceView.setText(
                TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());

        String icon = ad.getIconUrl();
        // The icon loads asynchronously, and only when a URL is present; a null URL leaves the
        // icon view as it is.
        if (icon != null) {
            Glide.with(this.activity).load(icon).into(views.iconView);
        }

        var callView = views.callToActionView;

        // The interaction type picks the button label. Type 4 uses a download label and types 2
        // and 3 a details label, each replaced by the ad's action text when that is non-empty.
        // Type 5 uses a fixed call label. Any other value hides the button and shows an error
        // toast.
        switch (ad.getInteractionType()) {
            case 4:
                callView.setVisibility(View.VISIBLE);
                callView.setText(
                        TextUtils.isEmpty(ad.getActionText()) ? "立即下载" : ad.getActionText());
                break;
            case 2:
            case 3:
                callView.setVisibility(View.VISIBLE);
                callView.setText(
                        TextUtils.isEmpty(ad.getActionText()) ? "查看详情" : ad.getActionText());
                break;
            case 5:
                callView.setVisibility(View.VISIBLE);
                callView.setText("立即拨打");
                break;
            default:
                callView.setVisibility(View.GONE);
                CommonConfigManager.showToast(this.activity, "交互类型异常");
        }
    }

    /**
     * Returns the inflated view even if binding throws, or null if inflation itself fails;
     * exceptions are printed and swallowed.
     */
    public final View createAdView(GMNativeAdInfo ad) {
        View contentView = null;
        try {
            contentView = LayoutInflater.from(this.activity).inflate(R.layout.holder, null, false);

            // With MonthPayManager as the holder, bindAdView adds its mediaView to the clickable
            // views.
            var views = new MonthPayManager();

            views.titleView = contentView.findViewById(R.id.sdkNameView);
            views.descriptionView = contentView.findViewById(R.id.slotIdView);
            views.sourceView = contentView.findViewById(R.id.groInfoView);
            views.mediaView = contentView.findViewById(R.id.model);
            views.iconView = contentView.findViewById(R.id.mIcon);
            views.dislikeView = contentView.findViewById(R.id.cancel);
            views.callToActionView = contentView.findViewById(R.id.gdtExtra);
            RelativeLayout logoLayout = (RelativeLayout) contentView.findViewById(R.id.holderLayout);

            views.appInfoLayout = contentView.findViewById(R.id.sdks);
            views.appNameView = contentView.findViewById(R.id.showTvGdt);
            views.authorView = contentView.findViewById(R.id.admobSdk);
            views.sizeView = contentView.findViewById(R.id.showTvCsj);
            views.permissionsView = contentView.findViewById(R.id.showTvCsjGro);
            views.permissionsTextView = contentView.findViewById(R.id.showTvCsjGroGro);
            views.privacyView = contentView.findViewById(R.id.showTvKs);
            views.versionView = contentView.findViewById(R.id.ksInfoView);

            // The binder repeats the ids looked up above, so the layout and both sets of ids must
            // stay in step.
            this.bindAdView(
                    contentView,
                    views,
                    ad,
                    new GMViewBinder.Builder(R.layout.holder)
                            .titleId(R.id.sdkNameView)
                            .sourceId(R.id.groInfoView)
                            .descriptionTextId(R.id.slotIdView)
                            .mediaViewIdId(R.id.model)
                            .callToActionId(R.id.gdtExtra)
                            .logoLayoutId(R.id.holderLayout)
                            .iconImageId(R.id.mIcon)
                            .build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return contentView;
    }
}
