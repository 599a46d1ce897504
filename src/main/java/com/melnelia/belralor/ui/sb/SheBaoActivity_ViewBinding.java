/*
 * Connects each @BindView field of SheBaoActivity to its view and later clears them. The
 * constructor looks up every ID under the given root view and stores the typed view in the
 * matching field. unbind drops the activity reference first and then nulls every field, so the
 * activity no longer holds the views. Both lists must match the annotated fields in
 * SheBaoActivity: a field added there needs a lookup here and a matching clear in unbind.
 */
package com.melnelia.belralor.ui.sb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class SheBaoActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; a second unbind finds it null and throws.
    */
   public SheBaoActivity target;

   /**
    * Must run on the main thread. findRequiredViewAsType throws when an ID is missing from source
    * or the view has another type. So a layout change that drops or retypes a view fails at
    * binding time instead of leaving a null field that fails later.
    */
   @UiThread
   public SheBaoActivity_ViewBinding(SheBaoActivity target, View source) {
      this.target = target;

      // The quoted field name only labels the error message when the lookup fails; it plays no
      // part in finding the view.
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.calc_btn, "field 'mCalcBtn'", Button.class);
      target.mChooseProvine = Utils.findRequiredViewAsType(source, R.id.choose_provine, "field 'mChooseProvine'", ViewGroup.class);
      target.mChooseProvineTip = Utils.findRequiredViewAsType(source, R.id.choose_provine_tip, "field 'mChooseProvineTip'", ViewGroup.class);
      target.mTvProvine = Utils.findRequiredViewAsType(source, R.id.tv_provine, "field 'mTvProvine'", TextView.class);
      target.mChooseCity = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'mChooseCity'", ViewGroup.class);
      target.mChooseCityTip = Utils.findRequiredViewAsType(source, R.id.choose_city_tip, "field 'mChooseCityTip'", ViewGroup.class);
      target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
      target.mShebaoBaseTip = Utils.findRequiredViewAsType(source, R.id.shebao_base_tip, "field 'mShebaoBaseTip'", ViewGroup.class);
      // Both inputs are requested as EditText to match their field types; a view of another class
      // under these IDs fails the type check here.
      target.mInputfSheBao = Utils.findRequiredViewAsType(source, R.id.input_f_shebao, "field 'mInputfSheBao'", EditText.class);
      target.mBlockfSheBao = Utils.findRequiredViewAsType(source, R.id.block_f_shebao, "field 'mBlockfSheBao'", ViewGroup.class);
      target.mInputfGjj = Utils.findRequiredViewAsType(source, R.id.input_f_gjj, "field 'mInputfGjj'", EditText.class);
      target.mTvRateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'mTvRateTitle'", TextView.class);
      target.mRateTip = Utils.findRequiredViewAsType(source, R.id.rate_tip, "field 'mRateTip'", ViewGroup.class);
      target.mShengyuTip = Utils.findRequiredViewAsType(source, R.id.shengyu_tip, "field 'mShengyuTip'", ViewGroup.class);
      target.mTvYanglaoGeren = Utils.findRequiredViewAsType(source, R.id.tv_yanglao_geren, "field 'mTvYanglaoGeren'", TextView.class);
      target.mTvYanglaoGongsi = Utils.findRequiredViewAsType(source, R.id.tv_yanglao_gongsi, "field 'mTvYanglaoGongsi'", TextView.class);
      target.mTvGongshangGeren = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_geren, "field 'mTvGongshangGeren'", TextView.class);
      target.mTvGongshangGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gongshang_gongsi, "field 'mTvGongshangGongsi'", TextView.class);
      target.mTvShiyeGeren = Utils.findRequiredViewAsType(source, R.id.tv_shiye_geren, "field 'mTvShiyeGeren'", TextView.class);
      target.mTvShiyeGongsi = Utils.findRequiredViewAsType(source, R.id.tv_shiye_gongsi, "field 'mTvShiyeGongsi'", TextView.class);
      target.mTvShengyuGeren = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_geren, "field 'mTvShengyuGeren'", TextView.class);
      target.mTvShengyuGongsi = Utils.findRequiredViewAsType(source, R.id.tv_shengyu_gongsi, "field 'mTvShengyuGongsi'", TextView.class);
      target.mTvYiliaoGeren = Utils.findRequiredViewAsType(source, R.id.tv_yiliao_geren, "field 'mTvYiliaoGeren'", TextView.class);
      target.mTvYiliaoGongsi = Utils.findRequiredViewAsType(source, R.id.tv_yiliao_gongsi, "field 'mTvYiliaoGongsi'", TextView.class);
      target.mTvGjjGeren = Utils.findRequiredViewAsType(source, R.id.tv_gjj_geren, "field 'mTvGjjGeren'", TextView.class);
      target.mTvGjjGongsi = Utils.findRequiredViewAsType(source, R.id.tv_gjj_gongsi, "field 'mTvGjjGongsi'", TextView.class);
      // This is the last of the 28 lookups, one for each annotated field.
      target.mImgShengyuTip = Utils.findRequiredViewAsType(source, R.id.img_shengyu_tip, "field 'mImgShengyuTip'", ImageView.class);
   }

   @Override
   public final void unbind() {
      SheBaoActivity target = this.target;
      // Guards against a second unbind, which would otherwise null fields on an activity that may
      // already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the fields are nulled, so a later call throws at the check above.
      this.target = null;

      // All 28 fields set by the constructor are cleared here, in the same order.
      target.toolbar = null;
      target.mCalcBtn = null;
      target.mChooseProvine = null;
      target.mChooseProvineTip = null;
      target.mTvProvine = null;
      target.mChooseCity = null;
      target.mChooseCityTip = null;
      target.mTvCity = null;
      target.mShebaoBaseTip = null;
      target.mInputfSheBao = null;
      target.mBlockfSheBao = null;
      target.mInputfGjj = null;
      target.mTvRateTitle = null;
      target.mRateTip = null;
      target.mShengyuTip = null;
      target.mTvYanglaoGeren = null;
      target.mTvYanglaoGongsi = null;
      target.mTvGongshangGeren = null;
      target.mTvGongshangGongsi = null;
      target.mTvShiyeGeren = null;
      target.mTvShiyeGongsi = null;
      target.mTvShengyuGeren = null;
      target.mTvShengyuGongsi = null;
      target.mTvYiliaoGeren = null;
      target.mTvYiliaoGongsi = null;
      target.mTvGjjGeren = null;
      target.mTvGjjGongsi = null;
      target.mImgShengyuTip = null;
   }
}
