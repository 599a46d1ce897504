/*
 * Holds a result's error code, message and extras: code 0 means success, -2 means cancel, and the
 * base argument check returns true.
 */
package app.result;

import android.os.Bundle;

public abstract class BaseResult {
    public int errorCode;
    public String errorMsg;
    public Bundle extras;

    public abstract int getType();

    public boolean isCancel() {
        return this.errorCode == -2;
    }

    public boolean isSuccess() {
        return this.errorCode == 0;
    }
    
    public boolean checkArgs() {
        return true;
    }
}
