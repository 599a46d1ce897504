/*
 * Follows the bottom button of each calculator screen to the next one and checks each opened
 * screen's action-bar title. tap checks the button label, clicks it, runs the posted work, checks
 * the started intent's class and builds that activity, so its result can be passed straight into
 * the next tap.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melnelia.belralor.ui.ck.CKHuoQiActivity;
import com.melnelia.belralor.ui.ck.CKWaibiActivity;
import com.melnelia.belralor.ui.open_vip.OpenVIPActivity;
import com.melnelia.belralor.ui.sb.SheBaoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.passage.ConfigHolder;

/** The bottom buttons that lead from one calculator to the next, and the titles of the screens they open. */
public class BottomButtonsTest extends RobolectricTestBase {

    /** Taps the screen's bottom button and starts the screen it opens, as the phone would. */
    private static <T extends AppCompatActivity> T tap(AppCompatActivity from, int slot, int text, String label,
                                                       Class<T> next) {
        // The label is checked before the click, so a wrong slot fails on its text rather than on
        // the screen it opens.
        assertEquals(label, ((TextView) from.findViewById(text)).getText().toString());
        from.findViewById(slot).performClick();
        // Runs work the click posted so the started intent is queued before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(label + " opens a screen", intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    private static String title(AppCompatActivity activity) {
        // Throws when the screen has no support action bar, since getSupportActionBar then gives
        // null.
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void tabZeroLeadsToSocialInsuranceAndOnToTheDeposits() {
        // UMint is saved into the shared config before MainActivity is built, so the screen starts
        // with that value already set.
        ConfigHolder.instance.saveConfig("UMint", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SheBaoActivity sheBao = tap(main, R.id.bt_layout2, R.id.bt_text2, "社保计算器", SheBaoActivity.class);
        assertEquals("社保计算器", title(sheBao));
        CKHuoQiActivity huoQi = tap(sheBao, R.id.bt_layout2, R.id.bt_text2, "存款计算器", CKHuoQiActivity.class);
        assertEquals("活期存款计算器", title(huoQi));
        CKWaibiActivity waibi = tap(huoQi, R.id.bt_layout2, R.id.bt_text2, "外币存款计算器", CKWaibiActivity.class);
        assertEquals("外币存款计算器", title(waibi));
    }

    @Test
    public void aTitleTheCodeSetsStandsOverTheLabel() {
        // The VIP screen gets an empty bundle under bun; the assertion then checks the title the
        // code sets rather than the layout's label.
        Intent intent = new Intent().putExtra("bun", new Bundle());
        OpenVIPActivity vip = Robolectric.buildActivity(OpenVIPActivity.class, intent).setup().get();
        assertEquals("开通VIP会员", title(vip));
    }
}
