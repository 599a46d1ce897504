/*
 * Copies each animation frame's value into one of the two progress fields of a CountdownView and
 * asks the view to redraw.
 */
package app.ads;

import android.animation.ValueAnimator;

import com.melnelia.belralor.ad.CountdownView;

public final class CountdownAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int axis;
    public final CountdownView view;
    public CountdownAnimListener(CountdownView view,int axis) {
        this.axis=axis;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, because any other type fails this cast. axis 0
        // drives primaryProgress and any other value drives secondaryProgress.
        float animatedValue = (float) animation.getAnimatedValue();
        if(axis==0)
        {
            view.primaryProgress = animatedValue;
            view.postInvalidate();
        }else {
            view.secondaryProgress = animatedValue;
            view.postInvalidate();
        }

    }
}
