// Stand-in for the Douyin open SDK web authorisation page
// com.bytedance.sdk.open.aweme.authorize.ui.BaseWebAuthorizeActivity.
package com.bytedance.sdk.open.aweme.authorize.ui;

import android.app.Activity;

public abstract class BaseWebAuthorizeActivity extends Activity {
    /** Ends the authorisation page with the given error code (-2 = cancelled by the user). */
    public void b(int errorCode) {
        finish();
    }
}
