/*
 * Screen with one bound TextView that, on API 24 and later, starts a single asynchronous HTTP GET
 * in onCreate for a URL resolved by FileStore.serverUrl. The response goes to a MultiHolder that
 * wraps an ActivityCallback built with this activity. onCreate returns without waiting for it.
 */
package com.melnelia.belralor.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.http.HttpClients;
import app.openapi.MultiHolder;
import app.ui.action.ActivityCallback;
import files.FileStore;
import util.KeyboardUtils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import okhttp3.Request;

public class ServerStatActivity extends BaseActivity
{
    public ServerStatActivity activity;
    @BindView(R.id.m_tvContent)
    TextView           mTvContent;
    
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    
    /** 为了解决在点击ET后，屏幕外部不能收起键盘的问题 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only ACTION_DOWN is checked, as in the other settings screens; every event is still
        // forwarded to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            
            if (KeyboardUtils.shouldHideKeyboard(v, ev))
            {
                KeyboardUtils.hideKeyboard(v);
            }
            
        }
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.activity_server_stat);
        {
            ButterKnife.bind(this);
    
            // Created before the request so the holder has it to deliver the result through.
            final ActivityCallback callback = new ActivityCallback(3, this);
            
            // The stats server is the one the setting belralor.stats.host names; unset, none.
            final String configURL = FileStore.serverUrl("belralor.stats.host",
                    "https://stats.example/config/ylj/stat.txt");
            
            int sdk = Build.VERSION.SDK_INT;
            // Build.VERSION_CODES.N is API 24; below it, or with an empty URL, no request is made
            // and the content view stays as inflated.
            if (sdk >= Build.VERSION_CODES.N && !configURL.isEmpty())
            {
                Request.Builder builder = new Request.Builder();
                builder.url(configURL);
                
                Request request = builder.build();
    
                final MultiHolder holder = new MultiHolder(callback);
                // enqueue runs the call on OkHttp's dispatcher threads and reports to holder off
                // the main thread.
                HttpClients.client.newCall(request).enqueue(holder);
                
            }
        }
    }
}
