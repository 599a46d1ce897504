package app.belralor.model;

import java.util.Vector;

/** One card of the bank rate list: a titled section with its icon and DetailRow rows. A section
 * without a title is an ad slot. */
public class RateSection {
    public String title;
    public Vector rows = new Vector();
    public int iconRes;
}
