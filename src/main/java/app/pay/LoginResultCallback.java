/*
 * Callback that receives whether a login attempt succeeded or failed.
 */
package app.pay;

public interface LoginResultCallback {
    void onResult(boolean success);
}
