/*
 * Adds position-to-time conversion and a position offset to p_2.
 */
package app.selvovio;

import i5.p_2;

public interface TimedSelvoVio extends p_2 {
    long getTimeUs(long position);
    long getPositionOffset();
}
