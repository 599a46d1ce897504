package com.melnelia.belralor.ui.open_vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

/**
 * Links the activity's annotated fields to views in the given root view.
 */
public class OpenVIPActivity_ViewBinding implements Unbinder {
    public OpenVIPActivity target;

    @UiThread
    public OpenVIPActivity_ViewBinding(OpenVIPActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all eleven views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mBlockOpenVipAgreement = Utils.findRequiredViewAsType(source, R.id.mBlockOpenVipAgreement, "field 'mBlockOpenVipAgreement'", ViewGroup.class);
        target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.mBtnBuy, "field 'mBtnBuy'", Button.class);

        target.blockSelected1 = Utils.findRequiredViewAsType(source, R.id.blockSelected1, "field 'blockSelected1'", ViewGroup.class);
        target.blockSelected2 = Utils.findRequiredViewAsType(source, R.id.blockSelected2, "field 'blockSelected2'", ViewGroup.class);
        target.block1 = Utils.findRequiredViewAsType(source, R.id.block1, "field 'block1'", ViewGroup.class);
        target.block2 = Utils.findRequiredViewAsType(source, R.id.block2, "field 'block2'", ViewGroup.class);

        target.mTvOrigPrice1 = Utils.findRequiredViewAsType(source, R.id.mTvOrigPrice1, "field 'mTvOrigPrice1'", TextView.class);
        target.mTvOrigPrice2 = Utils.findRequiredViewAsType(source, R.id.mTvOrigPrice2, "field 'mTvOrigPrice2'", TextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.mTvDes, "field 'mTvDes'", TextView.class);
        target.m_recyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerView, "field 'm_recyclerView'", RecyclerView.class);
    }

    /**
     * Can run once per binding; a second call throws.
     */
    @Override
    public final void unbind() {
        OpenVIPActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are released, so a repeated unbind fails at the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.toolbar = null;
        target.mBlockOpenVipAgreement = null;
        target.mBtnBuy = null;

        target.blockSelected1 = null;
        target.blockSelected2 = null;
        target.block1 = null;
        target.block2 = null;

        target.mTvOrigPrice1 = null;
        target.mTvOrigPrice2 = null;
        target.mTvDes = null;
        target.m_recyclerView = null;
    }
}
