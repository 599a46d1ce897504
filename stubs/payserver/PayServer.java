// Stand-in for the app's pay server, which cannot be had: the socket server that app.pay.PayHandler and
// app.net.SocketSession talk to (messages "ck;<type>;...", each closed by the bytes 00 01 E7 E9 51), and on the
// same port the HTTP Alipay pre-order (GET /pay/alipreck?type=&uid=) that app.vip.VipClickListener sends.
// A "pre" request is answered with an order built from that request; "user" and "paycancel" are only read.
// It never sends "pay": no payment is ever confirmed. Runs on this machine (README: the start command starts
// it when belralor.pay.host is 127.0.0.1).
package payserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PayServer implements Runnable {
    static final byte[] END = {0x00, 0x01, (byte) 0xE7, (byte) 0xE9, 0x51};

    public final ServerSocket server;
    /** Every message read, in order: the app's messages and the HTTP request lines. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    final List<Socket> clients = Collections.synchronizedList(new ArrayList<Socket>());
    final AtomicInteger orders = new AtomicInteger();

    PayServer(ServerSocket server) {
        this.server = server;
    }

    /** Listens on 127.0.0.1:port (0: a free port) in a background thread. */
    public static PayServer start(int port) throws IOException {
        PayServer pay = new PayServer(new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")));
        Thread t = new Thread(pay, "pay-server");
        t.setDaemon(true);
        t.start();
        return pay;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
        synchronized (clients) {
            for (Socket s : clients) {
                s.close();
            }
        }
    }

    @Override
    public void run() {
        while (!server.isClosed()) {
            try {
                final Socket s = server.accept();
                clients.add(s);
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(s);
                    }
                }, "pay-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void serve(Socket s) {
        try {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            in.mark(4);
            byte[] head = new byte[4];
            int n = in.read(head);
            in.reset();
            if (n == 4 && new String(head, "UTF-8").equals("GET ")) {
                serveHttp(in, out);
                s.close();
                return;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) >= 0) {
                buf.write(b);
                byte[] bytes = buf.toByteArray();
                if (endsWithEnd(bytes)) {
                    String msg = new String(bytes, 0, bytes.length - END.length, "UTF-8");
                    buf.reset();
                    received.add(msg);
                    String answer = answer(msg);
                    if (answer != null) {
                        synchronized (out) {
                            out.write(answer.getBytes("UTF-8"));
                            out.write(END);
                            out.flush();
                        }
                    }
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        } finally {
            clients.remove(s);
        }
    }

    static boolean endsWithEnd(byte[] bytes) {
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

    /**
     * The answer to one message, or null. Request "ck;pre;uid;ts;vipType;channel;nick;orderNo;..." gets
     * "ck;pre;uid;vipType;expireDate;amount;channel;prepayId;ts;orderNo;" (as PayHandler.onServerMsg reads it).
     */
    String answer(String msg) {
        String[] p = msg.split(";", -1);
        if (p.length < 8 || !p[0].equalsIgnoreCase("ck") || !p[1].equalsIgnoreCase("pre")) {
            return null;
        }
        int type = "1".equals(p[4]) ? 1 : 2;
        String orderNo = p[7].isEmpty() ? newOrderNo(type) : p[7];
        String expire = "";
        if (type == 2) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.YEAR, 1);
            expire = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        }
        String prepayId = p[5] + orderNo;
        return String.format("ck;pre;%s;%d;%s;%s;%s;%s;%s;%s;", p[2], type, expire, price(type), p[5], prepayId,
                p[3], orderNo);
    }

    /** Price of a plan: 1 lifetime, 2 yearly (the prices the VIP page shows). */
    static String price(int type) {
        return type == 1 ? "68.00" : "18.00";
    }

    String newOrderNo(int type) {
        return "ck" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + type + orders.incrementAndGet();
    }

    /** GET /pay/alipreck?type=T&uid=U: an Alipay order string for a new order of plan T. */
    void serveHttp(InputStream in, OutputStream out) throws IOException {
        String line = readLine(in);
        received.add(line);
        while (!readLine(in).isEmpty()) {
            // headers
        }
        String[] parts = line.split(" ");
        String target = parts.length > 1 ? parts[1] : "";
        int type = "1".equals(query(target, "type")) ? 1 : 2;
        String status = "200 OK";
        String body = "";
        if (target.startsWith("/pay/alipreck")) {
            String biz = String.format("{\"out_trade_no\":\"%s\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                    + "\"total_amount\":\"%s\",\"subject\":\"%s\",\"passback_params\":\"%s\"}",
                    newOrderNo(type), price(type), type == 1 ? "终身会员" : "年度会员", query(target, "uid"));
            body = "app_id=0&biz_content=" + URLEncoder.encode(biz, "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&version=1.0";
        } else {
            status = "404 Not Found";
        }
        byte[] bytes = body.getBytes("UTF-8");
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: "
                + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(bytes);
        out.flush();
    }

    static String query(String target, String key) {
        int q = target.indexOf('?');
        if (q < 0) {
            return "";
        }
        for (String pair : target.substring(q + 1).split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return "";
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0 && b != '\n') {
            if (b != '\r') {
                buf.write(b);
            }
        }
        return buf.toString("UTF-8");
    }
}
