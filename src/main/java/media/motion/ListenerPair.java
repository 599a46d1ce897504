/*
 * Pairs two listener sets with an index and records whether both references point to the same set
 * object.
 */
package media.motion;

public final class ListenerPair {
    public final ListenerSet first;
    public final boolean identical;
    public final int index;
    public final ListenerSet second;

    public ListenerPair(ListenerSet first, ListenerSet second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
        this.identical = first == second;
    }
}
