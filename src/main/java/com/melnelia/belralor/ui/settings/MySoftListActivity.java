/*
 * Shows a list of software entries read from configuration in a RecyclerView under a toolbar.
 * onCreate inflates the layout, binds the views, then rebuilds the presenter's items Vector from
 * numbered config keys. It keeps only entries whose required version the app meets and whose type
 * is not "ck", and hands that Vector to a SoftListAdapter whose clicks go to an AdCallbackHandler.
 * A touch outside a focused input closes the soft keyboard, and Back routes to MainActivity.
 */
package com.melnelia.belralor.ui.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.AdCallbackHandler;
import app.misc.DeviceInfoDelegate;
import app.passage.ConfigHolder;
import app.settings.SoftItem;
import app.settings.SoftListAdapter;
import util.KeyboardUtils;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.Vector;

public class MySoftListActivity extends BaseActivity
{
    /**
     * Set to this in onCreate; the list code passes it as the Context for the layout manager.
     */
    public MySoftListActivity activity;
    
    /**
     * Created in onCreate before the list is built, because its items Vector is the backing list
     * the adapter receives.
     */
    public DeviceInfoDelegate presenter;
    public SoftListAdapter    adapter;
    
    @BindView(R.id.toolbar)
    Toolbar      toolbar;
    @BindView(R.id.m_recyclerView1)
    RecyclerView m_recyclerView1;
    
    /**
     * Runs once when the class loads, before any layout of this activity is inflated, so AppCompat
     * can resolve vector drawables referenced from resources.
     */
    static
    {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    
    /** 为了解决在点击ET后，屏幕外部不能收起键盘的问题 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only the first touch of a gesture is checked; moves and releases pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
        {
            View v = getCurrentFocus();
            
            if (KeyboardUtils.shouldHideKeyboard(v, ev))
            {
                KeyboardUtils.hideKeyboard(v);
            }
            
        }
        // The event is always forwarded, so the tapped view still receives the touch whether or
        // not the keyboard was hidden.
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * super is not called, so the default back handling does not run; backToMainActivity handles
     * the navigation, with MainActivity as the destination.
     */
    @Override
    public void onBackPressed()
    {
        backToMainActivity(this.baseActivity, MainActivity.class);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.activity = this;
        setContentView(R.layout.activity_mysoft);
        {
            this.presenter = new DeviceInfoDelegate(this);
            
            // Must follow setContentView, since ButterKnife looks up toolbar and m_recyclerView1
            // in the inflated layout.
            ButterKnife.bind(this);
            
            // getSupportActionBar() returns this toolbar only after setSupportActionBar, so the
            // order keeps the next two calls working.
            setSupportActionBar(toolbar);
            BaseActivity.limitToolbarTitleSize(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            {
                // 设置RecycleView
                LinearLayoutManager layoutManager =
                        new LinearLayoutManager(activity);
                m_recyclerView1.setLayoutManager(layoutManager);
                {
                    
                    ProgressDialog processWatting =
                            new ProgressDialog(activity);
                    m_recyclerView1.removeAllViews();
                    DeviceInfoDelegate helper = presenter;
                    CommonConfigManager config = ConfigHolder.instance;
                    // key "2000" holds the number of configured entries
                    int softCount = config.getIntConfig("2000");
                    Vector items = (Vector) helper.items;
                    // The Vector belongs to the presenter and is reused; clearing it first keeps a
                    // rebuilt list from repeating old entries.
                    if (!items.isEmpty())
                    {
                        items.clear();
                    }
                    int versionCode = config.getVersionCode();
                    // Entry i (0-based) reads keys base + i + 1; for i = 0 these are 2501 and 2601
                    // for the filter, then 2101 title, 2201 summary, 2301 link and 2401 icon. A
                    // count of 0 or less leaves the list empty.
                    for (int i = 0; i < softCount; i++)
                    {
                        // An entry is kept only if versionCode is at least its required version,
                        // so version 12 against a requirement of 15 drops it; equalsIgnoreCase
                        // also skips "CK" and "Ck".
                        CommonConfigManager itemConfig = ConfigHolder.instance;
                        // keys 25xx: required version, 26xx: type ("ck" entries are skipped)
                        if (versionCode >= itemConfig.getIntConfig(
                                String.format("%d", Integer.parseInt("2500") + i + 1))
                                && !itemConfig.getStringConfig(
                                String.format("%d", Integer.parseInt("2600") + i + 1))
                                .equalsIgnoreCase("ck"))
                        {
                            SoftItem item = new SoftItem();
                            item.title = "";
                            item.summary = "";
                            item.linkUrl = "";
                            item.iconUrl = "";
                            item.title = itemConfig.getStringConfig(
                                    String.format("%d", Integer.parseInt("2100") + i + 1));
                            item.linkUrl = itemConfig.getStringConfig(
                                    String.format("%d", Integer.parseInt("2300") + i + 1));
                            item.summary = itemConfig.getStringConfig(
                                    String.format("%d", Integer.parseInt("2200") + i + 1));
                            item.iconUrl = itemConfig.getStringConfig(
                                    String.format("%d", Integer.parseInt("2400") + i + 1));
                            items.add(item);
                        }
                    }
                    SoftListAdapter adapter = new
                                                      SoftListAdapter(this,
                                                              items);
                    
                    m_recyclerView1.setAdapter(adapter);
                    this.adapter = adapter;
                    // The listener is attached after setAdapter; item taps go to an
                    // AdCallbackHandler built with code 12 and this activity.
                    this.adapter.setOnItemClickListener(new AdCallbackHandler(12, this));
                }
            }
        }
    }
}
