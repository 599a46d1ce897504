package core;

import java.util.Vector;

/**
 * The sections (app.belralor.model.RateSection) shown by RealBankDetailActivity. The bank rate
 * data itself is not in the tree, so the list starts empty.
 */
public class BankDataStore {
    public Vector items = new Vector();
}
