/*
 * Turns a rule description held in a JSON object's name field into a list of parsed rules, and
 * applies one kind of rule by writing a key and value into LocalStore. parseRuleList splits the
 * text on semicolons, keeps entries whose RuleType is not None and pulls out their parenthesized
 * arguments. applyTidRule then acts on a rule with exactly three arguments whose first is tid.
 */
package app.rule;

import android.text.TextUtils;

import env.ConfigHolder;

import java.util.ArrayList;

import store.LocalStore;

import org.json.JSONObject;

public final class RuleParser {
    public RuleType parseRules;
    public String[] args;

    /**
     * Returns an empty list, never null, for a null object or for a missing or empty name; entries
     * that map to RuleType.None are dropped.
     */
    public static ArrayList parseRuleList(JSONObject jSONObject) {
        ArrayList rules = new ArrayList();
        if (jSONObject == null) {
            return rules;
        }
        String optString = jSONObject.optString("name", "");
        String[] split = null;
        if (!TextUtils.isEmpty(optString)) {
            split = optString.split(";");
        }
        if (split == null) {
            return rules;
        }
        for (int i = 0; i < split.length; i++) {
            RuleType type = RuleType.fromName(split[i]);
            if (type != RuleType.None) {
                String str = split[i];
                RuleParser rule = new RuleParser();
                rule.parseRules = type;
                ArrayList arrayList = new ArrayList();
                String[] strArr = null;
                int indexOf = str.indexOf(40);
                int lastIndexOf = str.lastIndexOf(41);
                // arguments are the quoted, comma-separated values between the parentheses
                if (!(indexOf == -1 || lastIndexOf == -1 || lastIndexOf <= indexOf)) {
                    // For ('tid','k','v') the inner text splits on quote, comma, quote with
                    // optional spaces into 'tid, k and v'. Trimming and then removing quote marks
                    // gives tid, k and v. The -1 limit keeps trailing empty pieces.
                    String[] split2 = str.substring(indexOf + 1, lastIndexOf).split("' *, *'", -1);
                    for (String trim : split2) {
                        arrayList.add(trim.trim().replaceAll("'", "").replaceAll("\"", ""));
                    }
                    strArr = (String[]) arrayList.toArray(new String[0]);
                }
                // args stays null when either parenthesis is missing or the closing one comes
                // first.
                rule.args = strArr;
                rules.add(rule);
            }
        }
        return rules;
    }

    /**
     * Acts only when args has exactly three entries and the first equals tid. It then stores the
     * second as the key and the third as the value, and skips the write if either is empty.
     */
    public static void applyTidRule(RuleParser rule) {
        String[] strArr = rule.args;
        if (strArr.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", strArr[0])) {
            LocalStore store = LocalStore.getInstance(ConfigHolder.getInstance().context);
            if (!TextUtils.isEmpty(strArr[1]) && !TextUtils.isEmpty(strArr[2])) {
                store.put(strArr[1], strArr[2]);
            }
        }
    }
}
