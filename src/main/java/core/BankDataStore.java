/*
 * Parses a bundled asset once, in the constructor, using the context held by ConfigHolder. Each
 * title line opens a RateSection, and each four-field line below it becomes a DetailRow of that
 * section. Callers then read items, which holds the sections in file order.
 */
package core;

import app.belralor.model.DetailRow;
import app.belralor.model.RateSection;
import app.passage.ConfigHolder;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * The sections (app.belralor.model.RateSection) shown by RealBankDetailActivity, read from the bundled
 * passage/bank.dat: a line without ';' starts a section (its title), "title;value;rate;remark" is a row of the
 * section above it, and lines starting with "//" are comments.
 */
public class BankDataStore {
    /**
     * Stays empty when there is no context or the asset cannot be opened. A read error partway
     * through keeps the sections parsed up to that point.
     */
    public Vector items = new Vector();

    public BankDataStore() {
        Context context = ConfigHolder.instance.getContext();
        if (context == null) {
            return;
        }
        // try-with-resources closes the reader both at the end of the file and when an exception
        // is thrown.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("passage/bank.dat"), StandardCharsets.UTF_8))) {
            RateSection section = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("//")) {
                    continue;
                }
                // Each title line starts a new section, even when an earlier section has the same
                // title.
                if (!line.contains(";")) {
                    section = new RateSection();
                    section.title = line;
                    items.add(section);
                } else if (section != null) {
                    // The appended space keeps a trailing empty remark: "A;1;2;" becomes "A;1;2;
                    // ", which splits into four parts, and trimming turns the remark into "". A
                    // plain split would drop the empty last field. Fields after the fourth are
                    // ignored.
                    String[] parts = (line + " ").split(";");
                    if (parts.length >= 4) {
                        DetailRow row = new DetailRow();
                        row.title = parts[0].trim();
                        row.value = parts[1].trim();
                        row.rate = parts[2].trim();
                        row.remark = parts[3].trim();
                        section.rows.add(row);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
