/*
 * ButterKnife binder for SettingsFragment: the constructor looks up each annotated view by id in
 * source and casts it to the field's type, and unbind releases them all. ButterKnife.bind(this,
 * view) in onViewCreated reaches this class through the target's class name with _ViewBinding
 * appended.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class SettingsFragment_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until the first unbind; unbind uses it both to reach the fields
     * and to detect a repeated call.
     */
    public SettingsFragment target;
    
    /**
     * Every lookup is required: a missing id or a view of another type throws while binding,
     * before onViewCreated builds any menu, with the quoted field name in the message.
     */
    @UiThread
    public SettingsFragment_ViewBinding(
            SettingsFragment target, View source)
    {
        this.target = target;
        
        // The lookups are independent of each other, so their order does not matter; each id must
        // exist in the view tree that onCreateView inflated.
        target.m_imgBgNotVip = Utils
                .findRequiredViewAsType(source, R.id.m_imgBgNotVip,
                        "field 'm_imgBgNotVip'", ImageView.class);
        target.m_imgBgVip = Utils
                .findRequiredViewAsType(source, R.id.m_imgBgVip,
                        "field 'm_imgBgVip'", ImageView.class);
        target.m_btnOpenVip = Utils
                .findRequiredViewAsType(source, R.id.m_btnOpenVip,
                        "field 'm_btnOpenVip'", Button.class);
        target.m_btnContinueVip = Utils.findRequiredViewAsType(source,
                R.id.m_btnContinueVip, "field 'm_btnContinueVip'",
                Button.class);
        target.m_blockUserInfoNotVip = Utils.findRequiredViewAsType(source,
                R.id.m_blockUserInfoNotVip, "field 'm_blockUserInfoNotVip'",
                ViewGroup.class);
        target.m_blockUserHeadNotVip = Utils.findRequiredViewAsType(source,
                R.id.m_blockUserHeadNotVip, "field 'm_blockUserHeadNotVip'",
                ViewGroup.class);
        target.m_blockUserHeadVip = Utils.findRequiredViewAsType(source,
                R.id.m_blockUserHeadVip, "field 'm_blockUserHeadVip'",
                ViewGroup.class);
        target.m_blockUserInfoVip = Utils
                .findRequiredViewAsType(source, R.id.m_blockUserInfoVip,
                        "field 'm_blockUserInfoVip'", ViewGroup.class);
        target.m_tvNoVip = Utils
                .findRequiredViewAsType(source, R.id.m_tvNoVip,
                        "field 'm_tvNoVip'", TextView.class);
        target.m_tvVipLevel = Utils
                .findRequiredViewAsType(source, R.id.m_tvVipLevel,
                        "field 'm_tvVipLevel'", TextView.class);
        target.m_tvVipTimeLen = Utils
                .findRequiredViewAsType(source, R.id.m_tvVipTimeLen,
                        "field 'm_tvVipTimeLen'", TextView.class);
        target.m_tvNickNotVip = Utils
                .findRequiredViewAsType(source, R.id.m_tvNickNotVip,
                        "field 'm_tvNickNotVip'", TextView.class);
        target.m_tvNickVip = Utils
                .findRequiredViewAsType(source, R.id.m_tvNickVip,
                        "field 'm_tvNickVip'", TextView.class);
        target.m_imgVip1 = Utils
                .findRequiredViewAsType(source, R.id.m_imgVip1,
                        "field 'm_imgVip1'", ImageView.class);
        target.m_imgVip2 = Utils
                .findRequiredViewAsType(source, R.id.m_imgVip2,
                        "field 'm_imgVip2'", ImageView.class);
        target.m_imgHeadNotVip = Utils.findRequiredViewAsType(source,
                R.id.m_imgHeadNotVip, "field 'm_imgHeadNotVip'", ImageView.class);
        target.m_imgHeadVip = Utils
                .findRequiredViewAsType(source, R.id.m_imgHeadVip,
                        "field 'm_imgHeadVip'", ImageView.class);
        // Both lists must be present, since onViewCreated sets a layout manager and an adapter on
        // each right after binding.
        target.m_recyclerView1 = Utils.findRequiredViewAsType(source,
                R.id.m_recyclerView1, "field 'm_recyclerView1'",
                RecyclerView.class);
        target.m_recyclerView2 = Utils.findRequiredViewAsType(source,
                R.id.m_recyclerView2, "field 'm_recyclerView2'",
                RecyclerView.class);
    }
    
    @Override
    public void unbind()
    {
        SettingsFragment target = this.target;
        // A second unbind throws instead of passing silently; this.target is nulled before the
        // fields so that repeat is detected.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Clearing each field drops the fragment's references to the destroyed view tree; until
        // the next bind, code that reads these fields gets null.
        target.m_imgBgNotVip = null;
        target.m_imgBgVip = null;
        target.m_btnOpenVip = null;
        target.m_btnContinueVip = null;
        target.m_blockUserInfoNotVip = null;
        target.m_blockUserHeadNotVip = null;
        target.m_blockUserHeadVip = null;
        target.m_blockUserInfoVip = null;
        target.m_tvNoVip = null;
        target.m_tvVipLevel = null;
        target.m_tvVipTimeLen = null;
        target.m_tvNickNotVip = null;
        target.m_tvNickVip = null;
        target.m_imgVip1 = null;
        target.m_imgVip2 = null;
        target.m_imgHeadNotVip = null;
        target.m_imgHeadVip = null;
        target.m_recyclerView1 = null;
        target.m_recyclerView2 = null;
        
    }
}
