/*
 * Runs repeatedly on a Timer to animate a fling of a WheelView. Each run moves the scroll offset
 * by a share of the velocity, posts message 1000 to the view's handler and lowers the velocity's
 * magnitude by 20. Once that magnitude is 20 or less, the run cancels the scheduled task and posts
 * 2000. Non-looping wheels are clamped to the first and last items.
 */
package app.wheel;

import com.melnelia.belralor.datepicker.wheelview.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final float velocity;
    public float currentVelocity;
    public final WheelView wheelView;

    public WheelFlingTask(WheelView wheelView, float f) {
        this.wheelView = wheelView;
        this.velocity = f;
        // sentinel: the current velocity is taken from the initial one on the first run
        this.currentVelocity = 2.14748365E9f;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == 2.14748365E9f) {
            float f = this.velocity;
            // The starting velocity is capped at 2000 in magnitude and keeps its sign, so 3500
            // becomes 2000 and -2600 becomes -2000.
            if (Math.abs(f) > 2000.0f) {
                this.currentVelocity = f > 0.0f ? 2000.0f : -2000.0f;
            } else {
                this.currentVelocity = f;
            }
        }
        if (!(Math.abs(this.currentVelocity) >= 0.0f && Math.abs(this.currentVelocity) <= 20.0f)) {
            // The offset moves by velocity / 100, truncated toward zero, so 2000 lowers it by 20.
            // Any velocity between 20 and 100 in magnitude moves nothing yet still decays.
            int i = (int) (this.currentVelocity / 100.0f);
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - ((float) i));
            if (!this.wheelView.isLoop) {
                float itemHeight = (float) this.wheelView.getItemHeight();
                float initPosition = ((float) (-this.wheelView.getInitPosition())) * itemHeight;
                float itemsCount = ((float) (((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()))) * itemHeight;
                double d = (double) this.wheelView.getTotalScrollY();
                double d2 = (double) itemHeight;
                if (d - (d2 * 0.25d) < ((double) initPosition)) {
                    initPosition = this.wheelView.getTotalScrollY() + i;
                } else if (((double) this.wheelView.getTotalScrollY()) + (d2 * 0.25d) > ((double) itemsCount)) {
                    itemsCount = this.wheelView.getTotalScrollY() + i;
                }
                if (((float) this.wheelView.getTotalScrollY()) <= initPosition) {
                    // Setting 40 or -40 ends the fling: the decay below brings it to 20 or -20,
                    // which the next run treats as stopped.
                    this.currentVelocity = 40.0f;
                    this.wheelView.setTotalScrollY((int) initPosition);
                } else if (((float) this.wheelView.getTotalScrollY()) >= itemsCount) {
                    this.wheelView.setTotalScrollY((int) itemsCount);
                    this.currentVelocity = -40.0f;
                }
            }
            float f2 = this.currentVelocity;
            if (f2 < 0.0f) {
                this.currentVelocity = f2 + 20.0f;
            } else {
                this.currentVelocity = f2 - 20.0f;
            }
            this.wheelView.getHandler().sendEmptyMessage(1000);
            return;
        }
        this.wheelView.cancelFuture();
        this.wheelView.getHandler().sendEmptyMessage(2000);
    }
}
