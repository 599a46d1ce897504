/*
 * ButterKnife binder that sets ServerStatActivity.mTvContent from the layout's m_tvContent view
 * and nulls it again on unbind.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class ServerStatActivity_ViewBinding implements Unbinder
{
    public ServerStatActivity target;
    
    @UiThread
    public ServerStatActivity_ViewBinding(
            ServerStatActivity target, View source)
    {
        this.target = target;
        
        target.mTvContent = Utils
                .findRequiredViewAsType(source, R.id.m_tvContent,
                        "field 'mTvContent'", TextView.class);
    }
    
    @Override
    public void unbind()
    {
        ServerStatActivity target = this.target;
        // Unbinding twice throws; this.target is cleared first so a repeat call is detected.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mTvContent = null;
        
    }
}
