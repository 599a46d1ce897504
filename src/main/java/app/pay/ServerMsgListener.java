/*
 * Receives server messages and connection-state changes from a socket session.
 */
package app.pay;

public interface ServerMsgListener {
    void onServerMsg(String msg);
    void onConnectChanged(boolean connected);
}
