/*
 * Renders the current user's rank card: nickname, score, avatar, a message about the score gap to
 * neighbouring ranks, a medal for positions 0 to 2 and a level image. refreshRankView pulls
 * everything from UserInfoHolder, ScoreManager and RankManagerHolder and overwrites each bound
 * view, so calling it repeatedly is harmless. onCreate inflates activity_userdetail_my and binds
 * it before the first refresh; onResume refreshes again and repeats the ad setup. A rank prompt
 * may be posted one second after creation, and pressing outside the focused view hides the
 * keyboard.
 */
package com.melnelia.belralor.ui.settings;

import core.RankCache;
import core.ResourceUtils;
import core.RankItem;
import core.RankManagerHolder;
import core.RankManager;
import core.ScoreManager;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.msdk.api.UIUtils;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.Vector;

import user.UserInfoHolder;

import util.KeyboardUtils;

public class UserDetailMyRankListActivity extends BaseActivity {
    /**
     * Blank final, given its single value in the static initializer.
     */
    public static final int INITIAL_STATE;

    @BindView(R.id.m_btnClose)
    ViewGroup mBtnClose;

    @BindView(R.id.m_tvNick)
    TextView mTvNick;

    @BindView(R.id.m_tvJifen)
    TextView mTvJifen;

    @BindView(R.id.m_userImg)
    ImageView mUserImg;

    @BindView(R.id.m_tvAdvise)
    TextView mTvAdvise;

    @BindView(R.id.m_blockRankIndex)
    ViewGroup mBlockRankIndex;

    @BindView(R.id.m_imgRankIndex)
    ImageView mImgRankIndex;

    @BindView(R.id.m_tvRankIndex)
    TextView mTvRankIndex;


    @BindView(R.id.m_blockRankLevel)
    ViewGroup m_blockRankLevel;

    @BindView(R.id.m_imgRankLevel)
    ImageView mImgRankLevel;

    //----------------------------------------------------
    public boolean hasShownPrompt = false; //是否显示过提示弹框

    static {
        INITIAL_STATE = 0;
        // Enables vector drawables from resources in AppCompat once, when the class loads, ahead
        // of any layout inflation.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Every view is reset or rewritten on each call, so the card reflects the holders' current
     * values after any number of refreshes.
     */
    public final void refreshRankView() {
        Vector vData = RankCache.list;
        int intJf = ScoreManager.instance.getScore();

        mTvNick.setText(UserInfoHolder.instance.getNickName());
        mTvJifen.setText(String.format("%d积分", intJf));

        //加载头像
        String sHeadImg = UserInfoHolder.instance.getHeadImg();
        // Strings containing "http" go through Glide as remote images; other strings are image
        // names turned into a path by ResourceUtils. A null string would fail at contains.
        if (sHeadImg.contains("http")) {
            RequestOptions placeHoldOption = new RequestOptions().placeholder(R.drawable.icon_headimg);
            // 100 dp corner radius, converted to pixels for the device density.
            RequestOptions roundedCornersOption = RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2px(activity, 100)));

            // The placeholder drawable covers loading and is reused as the error image, so a
            // failed download still shows an avatar.
            RequestBuilder<Drawable> builtRequest = com.bumptech.glide.Glide.with(activity)
                    .load(sHeadImg)
                    .placeholder(R.drawable.icon_headimg)
                    .apply(roundedCornersOption)
                    .error(R.drawable.icon_headimg)
                    ;
            builtRequest.into(mUserImg);

        } else {
            String sPath = ResourceUtils.getImagePath(activity, sHeadImg);
            KeyboardUtils.loadImage(activity, mUserImg, sPath, 100);
        }

        // Reassigned on each refresh; the new listener replaces the old one rather than adding to
        // it.
        mBtnClose.setOnClickListener(view -> {
            finish();
        });

        //建议
        mTvAdvise.setText("");

        RankManager objii = RankManagerHolder.instance;

        {
            // Zero-based: 0 means first place, 99 means hundredth.
            int position = objii.getMyPosition();
            RankItem myInfo = objii.getMyItem();
            // A null entry leaves the advice text empty from the clear above.
            if (myInfo != null) {
                String sAdvise = "";
                if (position == 0) { //第一名
                    RankItem itemNext = objii.getItem(position + 1);
                    if (itemNext != null) {
                        // Example: own 900, next 850, so the message reports a lead of 50 over
                        // second place.
                        int intDiff = myInfo.score - itemNext.score;
                        sAdvise = String.format("恭喜！您的排名在第1名，领先第2名%d分，继续保持！", intDiff);
                    }
                } else if (position > 0 && position <= 99) { //第2-100名
                    // Needs the entries on both sides; a null on either side yields empty advice.
                    // Example: position 2 displays rank 3, gap to rank 2 is the previous score
                    // minus own, lead over rank 4 is own minus the next score.
                    RankItem itemNext = objii.getItem(position + 1);
                    RankItem itemPrev = objii.getItem(position - 1);
                    if (itemNext != null && itemPrev != null) {
                        int intDiffFront = itemPrev.score - myInfo.score;
                        int intDiffNext = myInfo.score - itemNext.score;
                        sAdvise = String.format("您的排名在第%d名，距离第%d名还差%d分，领先第%d名%d分，继续加油！"
                                , position + 1, position, intDiffFront, position + 2, intDiffNext);
                    }
                } else {
                    // Covers positions past 99 and negative positions alike; the target is the
                    // entry at index 99. Example: that entry scores 120, own 70, so 50 points are
                    // reported as missing.
                    RankItem item100 = objii.getItem(99);
                    if (item100 != null) {
                        int intDiff100 = item100.score - myInfo.score;
                        sAdvise = String.format("您的排名在100名之外，距离进入前100名还差%d分，加油！", intDiff100);
                    }
                }

                mTvAdvise.setText(sAdvise);
            }
        }

        //前三名显示排名图标
        mTvRankIndex.setText("");

        int intRankIndex = objii.getMyPosition();
        // Only positions 0, 1 and 2 make the medal block visible, with images rank1, rank2 and
        // rank3; all other values hide it.
        boolean bIsRankIndex = intRankIndex >= 0 && intRankIndex < 3;

        mBlockRankIndex.setVisibility(bIsRankIndex ? View.VISIBLE : View.GONE);

        if (bIsRankIndex) {
            mTvRankIndex.setText(String.format("%d", intRankIndex + 1));
            String sRankFile = String.format("rank%d", intRankIndex + 1);
            String sPath = ResourceUtils.getImagePath(activity, sRankFile);
            KeyboardUtils.loadImage(activity, mImgRankIndex, sPath, 5);
        }

        //等级
        mImgRankLevel.setVisibility(View.VISIBLE);
        String sPathLevel = null;
        // rank_level1 to rank_level3 for the top three, rank_level4 for every other position, so
        // an image is always loaded.
        if (intRankIndex >= 0 && intRankIndex < 3) {
            sPathLevel = ResourceUtils.getImagePath(activity, String.format("rank_level%d", intRankIndex + 1));
        } else {
            sPathLevel = ResourceUtils.getImagePath(activity, "rank_level4");
        }
        KeyboardUtils.loadImage(activity, mImgRankLevel, sPathLevel, 5);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only ACTION_DOWN; super is called in every case, so dispatch continues normally.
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
        setContentView(R.layout.activity_userdetail_my);

        // Needs the layout set just above, and must run before refreshRankView reads the bound
        // fields.
        ButterKnife.bind(this);

        refreshRankView();

        initAd();

        showAd(2, "ylj_rule_click_close_ad", false);

        //--------------------------------------
        //首次创建时，若排名值小于10，延迟1秒弹出提示
        if (!hasShownPrompt) {
            // Flag raised before the check, so this instance schedules the prompt at most once.
            hasShownPrompt = true;

            RankManager objii = RankManagerHolder.instance;
            int intMyRank = objii.getMyRank();

            // Uses getMyRank, not the position used for the card; the dialog is scheduled only for
            // values below 10.
            if (intMyRank < 10) {
                // Bound to the main thread's looper here, so the dialog opens on that thread after
                // 1000 ms.
                Handler handlerDelay = new Handler();
                handlerDelay.postDelayed(() -> {
                    RankManager rank = objii;
                    rank.openDialogOnDetailMyRankView(activity);
                }, 1000);
            }

        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // onResume follows onCreate on first start, so the refresh and ad calls happen twice then;
        // each later resume re-reads current rank and score.
        refreshRankView();

        initAd();

        showAd(2, "ylj_rule_click_close_ad", false);
    }
}
