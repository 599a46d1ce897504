/*
 * Shows the signed-in user's own rank card: nickname, score, avatar, a text giving the gap to
 * nearby ranks, a medal block for the top three positions and a level image. refreshRankView reads
 * UserInfoHolder, ScoreManager and RankManagerHolder and rewrites every bound view, so it can be
 * called again at any time. onCreate binds the views with ButterKnife before the first refresh,
 * and onResume refreshes again together with the ad setup. On creation it may also schedule a rank
 * dialog one second later, and a press outside the focused view hides the soft keyboard.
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

public class UserDetailMyActivity extends BaseActivity {
    /**
     * Blank final, so it is assigned exactly once in the static initializer below.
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
        // Lets AppCompat load vector drawables referenced from resources; placed in a static block
        // so it runs once at class load, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Rebuilds the whole card from the shared holders; the advice and rank texts are cleared
     * first, so a repeated call never leaves text from an earlier rank.
     */
    public final void refreshRankView() {
        Vector vData = RankCache.list;
        int intJf = ScoreManager.instance.getScore();

        mTvNick.setText(UserInfoHolder.instance.getNickName());
        mTvJifen.setText(String.format("%d积分", intJf));

        //加载头像
        String sHeadImg = UserInfoHolder.instance.getHeadImg();
        // A head image string containing "http" is fetched with Glide; anything else is treated as
        // a local image name resolved through ResourceUtils. The string must not be null, since
        // contains is called on it directly.
        if (sHeadImg.contains("http")) {
            RequestOptions placeHoldOption = new RequestOptions().placeholder(R.drawable.icon_headimg);
            // Corner radius of 100 dp, converted to pixels for the current screen density.
            RequestOptions roundedCornersOption = RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2px(activity, 100)));

            // The same drawable serves as placeholder while loading and as the image on failure,
            // so the avatar view is never left blank.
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

        // Set on every refresh; each call replaces the previous listener, so repeated refreshes do
        // not stack handlers.
        mBtnClose.setOnClickListener(view -> {
            finish();
        });

        //建议
        mTvAdvise.setText("");

        RankManager objii = RankManagerHolder.instance;

        {
            // Zero-based position: 0 is shown as first place, 99 as the hundredth.
            int position = objii.getMyPosition();
            RankItem myInfo = objii.getMyItem();
            // With no entry for the user the advice keeps the empty text set above.
            if (myInfo != null) {
                String sAdvise = "";
                if (position == 0) { //第一名
                    RankItem itemNext = objii.getItem(position + 1);
                    if (itemNext != null) {
                        // Example: own score 500, second place 420, so the lead shown is 80. With
                        // no second entry the advice stays empty.
                        int intDiff = myInfo.score - itemNext.score;
                        sAdvise = String.format("恭喜！您的排名在第1名，领先第2名%d分，继续保持！", intDiff);
                    }
                } else if (position > 0 && position <= 99) { //第2-100名
                    // Both neighbours are needed; if either lookup is null the empty advice is
                    // shown. Example: position 4 is shown as rank 5, behind rank 4 by the previous
                    // score minus own, ahead of rank 6 by own minus the next score.
                    RankItem itemNext = objii.getItem(position + 1);
                    RankItem itemPrev = objii.getItem(position - 1);
                    if (itemNext != null && itemPrev != null) {
                        int intDiffFront = itemPrev.score - myInfo.score;
                        int intDiffNext = myInfo.score - itemNext.score;
                        sAdvise = String.format("您的排名在第%d名，距离第%d名还差%d分，领先第%d名%d分，继续加油！"
                                , position + 1, position, intDiffFront, position + 2, intDiffNext);
                    }
                } else {
                    // Reached for positions above 99 and also for a negative position; the gap is
                    // measured to index 99, the last place in the top 100. Example: that entry has
                    // 300, own 250, so 50 is shown.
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
        // Positions 0 to 2 show the medal block with images rank1 to rank3; any other value,
        // negative included, hides it.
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
        // Same split as the medal: rank_level1 to rank_level3 for the top three, rank_level4 for
        // everyone else, so the level view always gets an image.
        if (intRankIndex >= 0 && intRankIndex < 3) {
            sPathLevel = ResourceUtils.getImagePath(activity, String.format("rank_level%d", intRankIndex + 1));
        } else {
            sPathLevel = ResourceUtils.getImagePath(activity, "rank_level4");
        }
        KeyboardUtils.loadImage(activity, mImgRankLevel, sPathLevel, 5);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press-down of a gesture is checked; the event is always passed on to super
        // afterwards, so normal touch handling still runs.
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

        // Must follow setContentView so the annotated fields can be found in the inflated layout,
        // and precede refreshRankView, which uses them.
        ButterKnife.bind(this);

        refreshRankView();

        initAd();

        showAd(2, "ylj_rule_click_close_ad", false);

        //--------------------------------------
        //首次创建时，若排名值小于10，延迟1秒弹出提示
        if (!hasShownPrompt) {
            // Set before the rank check, so the prompt is scheduled at most once for this
            // instance.
            hasShownPrompt = true;

            RankManager objii = RankManagerHolder.instance;
            // getMyRank is a separate value from the getMyPosition used in refreshRankView; the
            // prompt is scheduled only when it is below 10.
            int intMyRank = objii.getMyRank();

            if (intMyRank < 10) {
                // Created on the main thread in onCreate, so the dialog opens on the main thread
                // 1000 ms later.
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

        // Android calls onResume right after onCreate, so on first start the card and ads are set
        // up twice; each later resume re-reads the holders for current score and rank.
        refreshRankView();

        initAd();

        showAd(2, "ylj_rule_click_close_ad", false);
    }
}
