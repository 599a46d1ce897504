package uikit;

import java.util.Vector;

import app.listener.SimpleResultAdapter;

/** The detail screens' year table (year, salary, payment, cumulative) under the name they use. */
public class DetailListAdapter extends SimpleResultAdapter {
    public DetailListAdapter(Vector items) {
        super(items);
    }
}
