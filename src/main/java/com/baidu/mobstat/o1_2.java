package com.baidu.mobstat;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import files.FileStore;

/**
 * The app's report poster (its own code under a Baidu package name): sends the given
 * "&&key=value" text to the app's server. kind 1: a pay report, 2: a feedback (advice) entry.
 * The server is the one the setting belralor.report.host names; unset, nothing is sent.
 */
public final class o1_2 implements Runnable {
    public final String params;
    public final int kind;

    public o1_2(String params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        String target = FileStore.serverUrl("belralor.report.host", kind == 1 ? "/report/pay" : "/report/advise");
        if (target.isEmpty()) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            URL url = new URL(target);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            OutputStream os = connection.getOutputStream();
            os.write(params.getBytes("UTF-8"));
            os.close();
            connection.getResponseCode();
        } catch (Exception e) {
            // A report that cannot be sent is dropped.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
