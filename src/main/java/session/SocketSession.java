package session;

/**
 * State of SystemSettingActivity's two lists: the owner and the items of each list.
 */
public final class SocketSession {
    public Object owner;
    public Object firstItems;
    public Object secondItems;
}
