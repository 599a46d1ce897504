package com.melnelia.belralor.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NotScrollListview extends ListView {

 public NotScrollListview(Context context, AttributeSet attrs) {
   super(context, attrs);
 }

 // Measures the list at the full height of its items so it does not scroll by itself.
 @Override
 public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

   // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two bits
   // store the mode. AT_MOST with that size lets the list grow to fit all of its rows.
   int mExpandSpec =
          View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
               MeasureSpec.AT_MOST);
  super.onMeasure(widthMeasureSpec, mExpandSpec);
 }
}
