/*
 * Runs on a Timer to ease a WheelView by a given distance. Each run moves the offset by a tenth of
 * what remains, at least one unit, and posts message 1000. It cancels the scheduled task and posts
 * 3000 once one unit or less remains. On a non-looping wheel it also stops when a step reaches the
 * first or last item's bound, and that step is undone.
 */
package app.wheel;

import com.melnelia.belralor.datepicker.wheelview.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {
    public final int distance;
    public int remainingDistance;
    public final WheelView wheelView;
    public int step;

    public WheelScrollTask(WheelView wheelView, int i) {
        this.wheelView = wheelView;
        this.distance = i;
        this.remainingDistance = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.remainingDistance == Integer.MAX_VALUE) {
            this.remainingDistance = this.distance;
        }
        // For 35 remaining the steps are 3, 3, 2 and so on. Once a tenth truncates to 0, the step
        // becomes 1 or -1 so the remaining distance still reaches the stopping range.
        int i = (int) (((float) this.remainingDistance) * 0.1f);
        this.step = i;
        if (i == 0) {
            if (this.remainingDistance < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }
        if (Math.abs(this.remainingDistance) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() + this.step);
        if (!this.wheelView.isLoop) {
            float itemHeight = (float) this.wheelView.getItemHeight();
            float initPosition = ((float) (-this.wheelView.getInitPosition())) * itemHeight;
            float itemsCount = ((float) (((this.wheelView.getItemsCount() - 1) - this.wheelView.getInitPosition()))) * itemHeight;
            if (((float) this.wheelView.getTotalScrollY()) <= initPosition || ((float) this.wheelView.getTotalScrollY()) >= itemsCount) {
                this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - this.step);
                this.wheelView.cancelFuture();
                this.wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        this.wheelView.getHandler().sendEmptyMessage(1000);
        this.remainingDistance -= this.step;
    }
}
