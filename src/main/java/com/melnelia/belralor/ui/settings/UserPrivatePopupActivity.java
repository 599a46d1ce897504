/*
 * Shows the privacy passage in its popup layout, reloading it through the shared
 * LoanHolder.loanCalculator on every resume and new intent, and attaching a
 * UserPrivatePopupAdapter when a passage is returned. Back depends on a config flag. When
 * ConfigHolder.instance reports that mode, it returns to MainActivity. Otherwise it builds a
 * ChoiceDialog that asks the user to confirm the privacy policy, with a PopupClickListener built
 * with code 1 on the submit button and another built with code 0. The activity stays open while
 * that dialog shows.
 */
package com.melnelia.belralor.ui.settings;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.earnings.ui.ChoiceDialog;
import app.passage.ConfigHolder;
import app.passage.Passage;
import app.passage.LoanCalculator;
import passage.LoanHolder;
import app.settings.PopupClickListener;
import app.settings.UserPrivatePopupAdapter;
import util.KeyboardUtils;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;

public class UserPrivatePopupActivity extends MyImgBaseActivity {
    /**
     * Self-reference used as the calculator context and as the dialog's owner.
     */
    public UserPrivatePopupActivity activity;
    /**
     * Latest loaded passage; null leaves the list as it was.
     */
    public Passage privacyData;
    @BindView(2131299249)
    Toolbar toolbar;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_user_private_popup;
    }

    @Override
    public final void afterSetContentView() {
        this.activity = this;
        ButterKnife.bind(this);

        setSupportActionBar(this.toolbar);
        BaseActivity.limitToolbarTitleSize(this.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadContent();
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so getIntent returns it during the reload.
        setIntent(intent);
        loadContent();
    }


    public final void loadContent() {
        LoanCalculator manager = LoanHolder.loanCalculator;
        // The shared static calculator is repointed at this activity before loading.
        manager.context = this.activity;

        this.privacyData = manager.loadFirstPassage();
        // Without a passage, no adapter is attached.
        if (this.privacyData == null) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(2131299662);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // A new popup adapter replaces any earlier one on each load.
        UserPrivatePopupAdapter adapter = new UserPrivatePopupAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        String m_channel = CommonConfigManager.channel;
        // With this mode on, back leaves at once without asking for consent.
        if(ConfigHolder.instance.isUmengMode()){
            backToMainActivity(this.baseActivity, MainActivity.class);
            return;
        }

        // host, rawPath and pathSegments are cast to views and filled only when non-null; charset
        // and decodedFragment receive listeners.
        ChoiceDialog dialog = new ChoiceDialog(activity);

        TextView titleView = (TextView) dialog.host;
        if (titleView != null) {
            titleView.setText("隐私确认提示");
            // The title view is made visible explicitly along with getting its text.
            titleView.setVisibility(View.VISIBLE);
        }
        TextView messageView = (TextView) dialog.rawPath;
        if (messageView != null) {
            messageView.setText("请您确认是否同意《隐私政策》？");
        }

        // The code 1 listener is stored only when the submit button exists.
        PopupClickListener clickListener = new PopupClickListener(this,1);
        Button positiveButton = (Button) dialog.pathSegments;
        if (positiveButton != null) {
            positiveButton.setText("提交");
            dialog.charset = clickListener;
        }

        // The code 0 listener is stored in decodedFragment even when no submit button was found.
        clickListener = new PopupClickListener(this,0);
        dialog.decodedFragment = clickListener;

        // The dialog is built after both listeners are set; any further action is left to those
        // listeners.
        dialog.createDialog().show();

    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        View focusedView;
        if (motionEvent.getAction() == 0 && KeyboardUtils.shouldHideKeyboard(focusedView = getCurrentFocus(), motionEvent)) {
            KeyboardUtils.hideKeyboard(focusedView);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

}
