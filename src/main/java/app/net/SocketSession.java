package app.net;

import android.os.Looper;

import app.pay.ServerMsgListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The app's TCP client for the pay/user server. Messages go out through TaskRunnable 17 (text, then the
 * bytes 00 01 E7 E9 51); answers are read back in the same framing and handed to the listener.
 * <p>
 * The server is a setting: system properties "belralor.pay.host" and "belralor.pay.port" (default
 * port 8002). Without a host there is no server: connect() reports "not connected" and nothing is sent.
 */
public class SocketSession {

    /** Terminator that closes each message, as TaskRunnable 17 writes it (low bytes of 0, 1, 999, 1001, 5201). */
    static final byte[] END = {0x00, 0x01, (byte) 0xE7, (byte) 0xE9, 0x51};

    public final int kind;
    public Object socket;
    public Object outputStream;
    public ServerMsgListener listener;

    public SocketSession(int kind) {
        this.kind = kind;
    }

    public static String serverHost() {
        return System.getProperty("belralor.pay.host", "");
    }

    public static int serverPort() {
        try {
            return Integer.parseInt(System.getProperty("belralor.pay.port", "8002"));
        } catch (NumberFormatException e) {
            return 8002;
        }
    }

    /**
     * The same server for an HTTP request of the pay flow (the Alipay pre-order): url's path and query on
     * http://host:port; "" when no server is set.
     */
    public static String serverUrl(String url) {
        String host = serverHost();
        if (host.isEmpty()) {
            return "";
        }
        int start = url.indexOf("://");
        int path = start < 0 ? -1 : url.indexOf('/', start + 3);
        return "http://" + host + ":" + serverPort() + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Connects, then tells the listener; an open connection is reused. The main thread connects in the
     * background; a worker thread waits for the connection, so what it sends next follows in order.
     */
    public synchronized void connect(ServerMsgListener listener) {
        this.listener = listener;
        Socket current = (Socket) socket;
        if (current != null && current.isConnected() && !current.isClosed()) {
            listener.onConnectChanged(true);
            return;
        }
        final String host = serverHost();
        if (host.isEmpty()) {
            listener.onConnectChanged(false);
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            open(host, false);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                open(host, true);
            }
        }).start();
    }

    final void open(String host, boolean readHere) {
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, serverPort()), 5000);
            synchronized (this) {
                Socket current = (Socket) socket;
                if (current != null && current.isConnected() && !current.isClosed()) {
                    try {
                        s.close();
                    } catch (Exception ignored) {
                    }
                    listener.onConnectChanged(true);
                    return;
                }
                socket = s;
                outputStream = s.getOutputStream();
            }
        } catch (Exception e) {
            e.printStackTrace();
            synchronized (this) {
                if (socket == s) {
                    socket = null;
                }
            }
            listener.onConnectChanged(false);
            return;
        }
        listener.onConnectChanged(true);
        if (readHere) {
            readLoop(s);
            return;
        }
        final Socket opened = s;
        new Thread(new Runnable() {
            @Override
            public void run() {
                readLoop(opened);
            }
        }).start();
    }

    /** Reads messages until the server closes the connection. */
    final void readLoop(Socket s) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            InputStream in = s.getInputStream();
            int b;
            while ((b = in.read()) >= 0) {
                buf.write(b);
                byte[] bytes = buf.toByteArray();
                if (endsWithTerminator(bytes)) {
                    deliver(new String(bytes, 0, bytes.length - END.length, "UTF-8"));
                    buf.reset();
                }
            }
            if (buf.size() > 0) {
                deliver(buf.toString("UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            boolean replaced;
            synchronized (this) {
                replaced = socket != null && socket != s;
                if (!replaced) {
                    close();
                }
            }
            if (replaced) {
                try {
                    s.close();
                } catch (Exception ignored) {
                }
            } else {
                listener.onConnectChanged(false);
            }
        }
    }

    static boolean endsWithTerminator(byte[] bytes) {
        if (bytes.length < END.length) {
            return false;
        }
        for (int i = 0; i < END.length; i++) {
            if (bytes[bytes.length - END.length + i] != END[i]) {
                return false;
            }
        }
        return true;
    }

    final void deliver(String msg) {
        if (!msg.isEmpty()) {
            listener.onServerMsg(msg);
        }
    }

    public synchronized void close() {
        Socket s = (Socket) socket;
        socket = null;
        outputStream = null;
        if (s != null) {
            try {
                s.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
