/*
 * Maps between byte positions and times through two parallel tables, positions and times,
 * interpolating linearly between neighbouring entries. getTimeUs looks up a position to read a
 * time, and g looks up a time to read a position. durationUs comes from the last times entry.
 */
package app.selvovio;

import android.util.Pair;

import i5.n_2;
import i5.q_2;

import y6.u_2;

public final class TableSelvoVio implements TimedSelvoVio {
    public final long durationUs;
    public final long[] positions;
    public final long[] times;

    @Override
    public final long getTimeUs(long position) {
        Pair pair = interpolate(position, this.positions, this.times);
        return b5.d.a((Long) pair.second);
    }

    @Override
    public final long getPositionOffset() {
        return -1;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final n_2 g(long timeUs) {
        long clampedTimeUs = u_2.h(timeUs, 0L, this.durationUs);
        long scaledTime = b5.d.b(clampedTimeUs);
        Pair pair = interpolate(scaledTime, this.times, this.positions);
        long pointTimeUs = b5.d.a((Long) pair.first);
        long position = (Long) pair.second;
        q_2 seekPoint = new q_2(pointTimeUs, position);
        return new n_2(seekPoint, seekPoint);
    }

    @Override
    public final long h() {
        return this.durationUs;
    }

    // linear interpolation between the two reference points around x
    public static Pair interpolate(long x, long[] xReference, long[] yReference) {
        // Between entries, y = y1 + (x − x1)/(x2 − x1) × (y2 − y1), truncated to long. With index
        // 0, x refs [0,100], y refs [0,1000] and x = 25, this gives 250; equal x1 and x2 yield y1.
        int index = u_2.c(xReference, x, true);
        long x1 = xReference[index];
        long y1 = yReference[index];
        // At the last entry the pair carries the table's own x1 and y1 instead of the query x, so
        // g then reports the last table time.
        if (index + 1 == xReference.length) {
            return Pair.create(x1, y1);
        }
        long x2 = xReference[index + 1];
        long y = (long)((x2 == x1 ? 0.0D : ((double) x - x1) / (x2 - x1)) * (yReference[index + 1] - y1)) + y1;
        return Pair.create(x, y);
    }

    public TableSelvoVio(long[] positions, long[] times) {
        this.positions = positions;
        this.times = times;
        // times must be non-empty, or reading its last element throws.
        this.durationUs = b5.d.a(times[times.length - 1]);
    }
}
