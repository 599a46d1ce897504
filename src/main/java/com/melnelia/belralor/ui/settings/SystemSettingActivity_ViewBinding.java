/*
 * Connects the three @BindView fields of SystemSettingActivity to views found under the given
 * root, then clears them on unbind. The constructor throws if any required view is missing or has
 * the wrong type, and unbind may succeed only once per binding.
 */
package com.melnelia.belralor.ui.settings;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
    public SystemSettingActivity target;

    @UiThread
    public SystemSettingActivity_ViewBinding(SystemSettingActivity systemSettingActivity, View view) {
        this.target = systemSettingActivity;
        // findRequiredViewAsType throws when the id is absent or its view is not of the asked
        // type, naming the field in the message.
        systemSettingActivity.toolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        systemSettingActivity.m_recyclerView1 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerView1, "field 'm_recyclerView1'", RecyclerView.class);
        systemSettingActivity.m_recyclerView2 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerView2, "field 'm_recyclerView2'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        SystemSettingActivity systemSettingActivity = this.target;
        // Clearing target on the first unbind makes any later unbind fail here.
        if (systemSettingActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the fields stops the activity from holding the views after unbind.
        systemSettingActivity.toolbar = null;
        systemSettingActivity.m_recyclerView1 = null;
        systemSettingActivity.m_recyclerView2 = null;
    }
}
