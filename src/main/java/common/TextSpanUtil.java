/*
 * Builds a SpannableString over content and puts a ClickableSpan on each non-overlapping
 * occurrence of each search text, pairing texts and listeners by index so a tap calls that
 * PageOpener's openPage. The result replaces the TextView's text, with a link movement method set.
 */
package common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.Vector;

import app.ui.action.PageOpener;

/**
 * Makes parts of a text clickable: each occurrence of texts[i] in content opens listeners[i]
 * (a PageOpener) when tapped.
 */
public final class TextSpanUtil {
    private TextSpanUtil() {
    }

    public static void setClickableText(String content, Vector<String> texts, TextView textView, Vector<Object> listeners) {
        // A null view or null content leaves the view unchanged.
        if (textView == null || content == null) {
            return;
        }
        SpannableString spannable = new SpannableString(content);
        // Only as many pairs as the shorter vector holds are used; extra entries in the longer one
        // are ignored.
        for (int i = 0; i < texts.size() && i < listeners.size(); i++) {
            String text = texts.get(i);
            final PageOpener opener = (PageOpener) listeners.get(i);
            // An empty text would be found again at the same index, so the loop below would never
            // advance.
            if (text == null || text.isEmpty()) {
                continue;
            }
            int start = content.indexOf(text);
            while (start >= 0) {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        opener.openPage();
                    }
                }, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching again from the end of the match keeps the spans from overlapping: "aa"
                // in "aaa" gets one span, at 0.
                start = content.indexOf(text, start + text.length());
            }
        }
        textView.setText(spannable);
        // Without a link movement method the TextView does not pass taps on to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
