/*
 * Checks three screens built through Robolectric. The first is the bank rate list and its model.
 * The second is the related-article cards each article page adds for the other entries of
 * LoanHolder.loanCalculator.rows. The third is the share board of the result screen reached from
 * LoanShangYeActivity's form. The share test installs a config through TestGates whose package
 * check passes, and stores the consent flag. restoreGates puts the app's config and user state
 * back after every test. The board is driven by item label through tapBoard, and results are read
 * from the clipboard and from the app's own toast view.
 */
package com.melnelia.belralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelia.belralor.ui.belralor.RealBankDetailActivity;
import com.melnelia.belralor.ui.loan.LoanResultActivity;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.pagelist.PageDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import app.belralor.model.DetailRow;
import app.belralor.model.RateSection;
import app.passage.ConfigHolder;
import app.passage.ListItem;
import app.passage.Passage;
import passage.LoanHolder;

/** The bank rate list, an article's related cards, and a result screen's share board. */
public class ShareBankArticlesTest extends RobolectricTestBase {

    @After
    public void restoreGates() throws Exception {
        // Runs after every test, even where passPackageCheck was not called; TestGates.restore
        // swaps the config back only when one was saved.
        TestGates.restore();
    }

    @Test
    public void bankRateListShowsItsSectionsAndRates() {
        RealBankDetailActivity page = Robolectric.buildActivity(RealBankDetailActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.m_recyclerView_real_bank_detail);
        // Five sections are bound in the adapter; the first is then read straight from the
        // activity's model.
        assertEquals(5, list.getAdapter().getItemCount());
        RateSection first = (RateSection) page.model.items.get(0);
        assertEquals("国有大型银行存款挂牌利率", first.title);
        assertEquals(10, first.rows.size());
        // The fourth row of the first section.
        assertEquals("0.95%", ((DetailRow) first.rows.get(3)).rate);
    }

    @Test
    public void relatedArticlesComeInRandomOrder() {
        // The shared article list is only read here; one page is opened per entry.
        Vector passages = (Vector) LoanHolder.loanCalculator.rows;
        int inOrder = 0;
        for (Object p : passages) {
            Passage passage = (Passage) p;
            Bundle bun = new Bundle();
            bun.putString("m_strId", passage.key);
            // Setting up the page fills passage.items with its cards; the article is chosen by key
            // under m_strId inside the bundle named bun.
            Robolectric.buildActivity(PageDetailActivity.class, new Intent().putExtra("bun", bun)).setup();
            List<Integer> related = new ArrayList<>();
            for (Object i : passage.items) {
                ListItem item = (ListItem) i;
                // Items of type 7 are counted as related cards, each turned into its article's
                // index in the shared list.
                if (item.type == 7) {
                    related.add(passages.indexOf(item.passage));
                }
            }
            // Every other article is related, once.
            assertEquals(passages.size() - 1, related.size());
            // An article never lists itself among its related cards.
            assertFalse(related.contains(passages.indexOf(passage)));
            List<Integer> sorted = new ArrayList<>(related);
            // A null comparator sorts the indices in natural, ascending order.
            sorted.sort(null);
            // Counts the pages whose related cards came out in list order.
            if (sorted.equals(related)) {
                inOrder++;
            }
        }
        // Five articles with four related cards each: all in list order by chance is 1 in 24^5.
        assertTrue(inOrder < passages.size());
    }

    @Test
    public void shareBoardCopiesTheResultTextAndTheLink() throws Exception {
        // A config whose IsValidPack answers true is installed before the form is built.
        TestGates.passPackageCheck();
        ConfigHolder.instance.saveConfig("UMint", "2"); // the privacy consent was given
        LoanShangYeActivity form = Robolectric.buildActivity(LoanShangYeActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.loan_sy_input_value1)).setText("100");
        form.findViewById(R.id.loan_sy_calc_btn).performClick();
        // Runs whatever the calc click posted to the main looper before the detail button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.loan_sy_detail_btn).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(LoanResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the very intent the form started, so it gets the form's
        // extras.
        LoanResultActivity result = Robolectric.buildActivity(LoanResultActivity.class, next).setup().get();
        // appSubtitle holds the text that 复制文本 must put on the clipboard.
        assertFalse(result.appSubtitle.isEmpty());

        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        result.findViewById(R.id.block_share).performClick();
        tapBoard("复制文本");
        assertEquals(result.appSubtitle, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("详细信息已拷贝到粘贴板", toastText());

        result.findViewById(R.id.block_share).performClick();
        tapBoard("复制链接");
        // The copied link must equal the config value stored under key "1031".
        assertEquals(ConfigHolder.instance.getConfigValue("1031"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已拷贝到粘贴板", toastText());
    }

    private static String toastText() {
        // The app's toasts use their own layout, so the text is read from R.id.tv_toast and not
        // from a standard toast view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void tapBoard(String label) {
        // The board is the latest AlertDialog; its list items are the label strings themselves,
        // compared with equals.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("share opens the board", board);
        ListView items = board.getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (label.equals(items.getItemAtPosition(i))) {
                // Clicks the item through the list's item-click path, then idles so the copy and
                // its toast happen before returning.
                shadowOf(items).performItemClick(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A changed board fails with the missing label instead of passing without a click.
        throw new AssertionError("no " + label + " on the board");
    }
}
