package endDate;

/** The socket client under the name the socket-send task (TaskRunnable 17) casts to; all of it is app.net.SocketSession. */
public final class SocketSession extends app.net.SocketSession {
    public SocketSession(int kind) {
        super(kind);
    }
}
