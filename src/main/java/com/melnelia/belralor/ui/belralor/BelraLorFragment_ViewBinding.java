/*
 * Connects a fragment's view fields to views under a root view in one pass and later detaches
 * them. The constructor looks up each view, checks its type and writes it straight into the
 * fragment's fields. unbind nulls the same fields and drops the fragment reference. The
 * constructor must run once the root view exists, and unbind may be called only once per binding.
 */
package com.melnelia.belralor.ui.belralor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the fields of BelraLorFragment to views found under a root view, and clears them again on
 * unbind. It holds the fragment only until unbind.
 */
public class BelraLorFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; this null is what marks the bindings
     * as cleared.
     */
    public BelraLorFragment fragment;

    /**
     * Runs on the UI thread because it reads the view tree. Every lookup is required, so a layout
     * that lacks one of these ids, or holds a view of another type there, makes construction throw
     * before the later fields are set.
     */
    @UiThread
    public BelraLorFragment_ViewBinding(BelraLorFragment belraLorFragment, View view) {
        this.fragment = belraLorFragment;
        // The quoted field description only appears in the error message when a lookup fails, so
        // it should keep naming the field it fills.
        belraLorFragment.mCalcBtn = Utils.findRequiredViewAsType(view, 2131296476, "field 'mCalcBtn'", Button.class);
        // Typed as a plain ViewGroup, so any container at this id passes the type check, unlike
        // mCalcBtn above, which must be a Button.
        belraLorFragment.mDetailBtn = Utils.findRequiredViewAsType(view, 2131296477, "field 'mDetailBtn'", ViewGroup.class);
        belraLorFragment.mChooseType = Utils.findRequiredViewAsType(view, 2131296475, "field 'mChooseType'", ViewGroup.class);
        belraLorFragment.mTvMoneyType = Utils.findRequiredViewAsType(view, 2131296490, "field 'mTvMoneyType'", TextView.class);
        belraLorFragment.mBlockCkMode = Utils.findRequiredViewAsType(view, 2131296468, "field 'mBlockCkMode'", ViewGroup.class);
        belraLorFragment.mChooseMode = Utils.findRequiredViewAsType(view, 2131296473, "field 'mChooseMode'", ViewGroup.class);
        belraLorFragment.mTvCkMode = Utils.findRequiredViewAsType(view, 2131296487, "field 'mTvCkMode'", TextView.class);
        belraLorFragment.mBlockTimeLen = Utils.findRequiredViewAsType(view, 2131296469, "field 'mBlockTimeLen'", ViewGroup.class);
        belraLorFragment.mChooseTimeLen = Utils.findRequiredViewAsType(view, 2131296474, "field 'mChooseTimeLen'", ViewGroup.class);
        belraLorFragment.mTvTimeLen = Utils.findRequiredViewAsType(view, 2131296489, "field 'mTvTimeLen'", TextView.class);
        belraLorFragment.mBlockTimeStartAndEnd = Utils.findRequiredViewAsType(view, 2131296470, "field 'mBlockTimeStartAndEnd'", ViewGroup.class);
        belraLorFragment.mChooseBeginDate = Utils.findRequiredViewAsType(view, 2131296471, "field 'mChooseBeginDate'", ViewGroup.class);
        belraLorFragment.mTvBeginDate = Utils.findRequiredViewAsType(view, 2131296484, "field 'mTvBeginDate'", TextView.class);
        belraLorFragment.mChooseEndDate = Utils.findRequiredViewAsType(view, 2131296472, "field 'mChooseEndDate'", ViewGroup.class);
        belraLorFragment.mTvEndDate = Utils.findRequiredViewAsType(view, 2131296486, "field 'mTvEndDate'", TextView.class);
        belraLorFragment.mLayoutResultDesc = Utils.findRequiredViewAsType(view, 2131296480, "field 'mLayoutResultDesc'", ViewGroup.class);
        belraLorFragment.mLayoutResultList = Utils.findRequiredViewAsType(view, 2131296481, "field 'mLayoutResultList'", ViewGroup.class);
        // Both inputs must be EditText; a plain TextView at these ids would fail the type check.
        belraLorFragment.mInputValue1 = Utils.findRequiredViewAsType(view, 2131296478, "field 'mInputValue1'", EditText.class);
        belraLorFragment.mInputValue2 = Utils.findRequiredViewAsType(view, 2131296479, "field 'mInputValue2'", EditText.class);
        belraLorFragment.mTvResultDesc = Utils.findRequiredViewAsType(view, 2131296488, "field 'mTvResultDesc'", TextView.class);
        belraLorFragment.mTvRealResult = Utils.findRequiredViewAsType(view, 2131296482, "field 'mTvRealResult'", TextView.class);
        belraLorFragment.mTvDayNum = Utils.findRequiredViewAsType(view, 2131296485, "field 'mTvDayNum'", TextView.class);
        belraLorFragment.mTvTotalInterest = Utils.findRequiredViewAsType(view, 2131296483, "field 'mTvTotalInterest'", TextView.class);
        // This is the last lookup; if it throws, every field above has already been assigned while
        // this one stays unset.
        belraLorFragment.mBlockBottomMenu = Utils.findRequiredViewAsType(view, 2131296508, "field 'mBlockBottomMenu'", ViewGroup.class);
    }

    /**
     * The first call clears all fields; a second call finds fragment null and throws.
     */
    @Override // butterknife.Unbinder
    public final void unbind() {
        BelraLorFragment belraLorFragment = this.fragment;
        if (belraLorFragment != null) {
            // The reference is cleared before the fields so the binding stops holding the
            // fragment, and the next call sees this null.
            this.fragment = null;
            // Each field the constructor set is nulled here, so after unbind the fragment's view
            // fields hold no views until it is bound again.
            belraLorFragment.mCalcBtn = null;
            belraLorFragment.mDetailBtn = null;
            belraLorFragment.mChooseType = null;
            belraLorFragment.mTvMoneyType = null;
            belraLorFragment.mBlockCkMode = null;
            belraLorFragment.mChooseMode = null;
            belraLorFragment.mTvCkMode = null;
            belraLorFragment.mBlockTimeLen = null;
            belraLorFragment.mChooseTimeLen = null;
            belraLorFragment.mTvTimeLen = null;
            belraLorFragment.mBlockTimeStartAndEnd = null;
            belraLorFragment.mChooseBeginDate = null;
            belraLorFragment.mTvBeginDate = null;
            belraLorFragment.mChooseEndDate = null;
            belraLorFragment.mTvEndDate = null;
            belraLorFragment.mLayoutResultDesc = null;
            belraLorFragment.mLayoutResultList = null;
            belraLorFragment.mInputValue1 = null;
            belraLorFragment.mInputValue2 = null;
            belraLorFragment.mTvResultDesc = null;
            belraLorFragment.mTvRealResult = null;
            belraLorFragment.mTvDayNum = null;
            belraLorFragment.mTvTotalInterest = null;
            belraLorFragment.mBlockBottomMenu = null;
            return;
        }
        // Reached when unbind runs again on the same binding, or after outside code has nulled the
        // public fragment field.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
