/*
 * Links UserDetailMyRankListActivity's annotated fields to views under a root view and releases
 * them again. The constructor resolves each id and casts the view to the field's declared type.
 * unbind nulls every field and accepts only one call per binding instance.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class UserDetailMyRankListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind uses it and then sets it to null.
     */
    public UserDetailMyRankListActivity target;

    @UiThread
    public UserDetailMyRankListActivity_ViewBinding(UserDetailMyRankListActivity target, View source) {
        this.target = target;

        // Throws when the id is absent under source or the view is of a different class; the
        // string identifies the field in the message.
        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.m_btnClose, "field 'mBtnClose'", ViewGroup.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.m_tvNick, "field 'mTvNick'", TextView.class);
        target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.m_tvJifen, "field 'mTvJifen'", TextView.class);
        target.mUserImg = Utils.findRequiredViewAsType(source, R.id.m_userImg, "field 'mUserImg'", ImageView.class);
        target.mTvAdvise = Utils.findRequiredViewAsType(source, R.id.m_tvAdvise, "field 'mTvAdvise'", TextView.class);
        target.mBlockRankIndex = Utils.findRequiredViewAsType(source, R.id.m_blockRankIndex, "field 'mBlockRankIndex'", ViewGroup.class);
        target.mImgRankIndex = Utils.findRequiredViewAsType(source, R.id.m_imgRankIndex, "field 'mImgRankIndex'", ImageView.class);
        target.mTvRankIndex = Utils.findRequiredViewAsType(source, R.id.m_tvRankIndex, "field 'mTvRankIndex'", TextView.class);
        target.m_blockRankLevel = Utils.findRequiredViewAsType(source, R.id.m_blockRankLevel, "field 'm_blockRankLevel'", ViewGroup.class);
        target.mImgRankLevel = Utils.findRequiredViewAsType(source, R.id.m_imgRankLevel, "field 'mImgRankLevel'", ImageView.class);
    }

    @Override
    public final void unbind() {
        UserDetailMyRankListActivity target = this.target;
        // Calling unbind twice throws here rather than clearing an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reference dropped first, so the binding stops holding the activity.
        this.target = null;

        target.mBtnClose = null;
        target.mTvNick = null;
        target.mTvJifen = null;
        target.mUserImg = null;
        target.mTvAdvise = null;
        target.mBlockRankIndex = null;
        target.mImgRankIndex = null;
        target.mTvRankIndex = null;
        target.m_blockRankLevel = null;
        target.mImgRankLevel = null;
    }
}
