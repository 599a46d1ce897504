/*
 * Holds a fixed group of l0_2 listeners passed as varargs.
 */
package media.motion;

import com.baidu.mobstat.l0_2;

public final class ListenerSet {
    public final l0_2[] listeners;

    public ListenerSet(l0_2... listeners) {
        this.listeners = listeners;
    }
}
