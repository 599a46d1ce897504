package pagedata;

import java.util.List;
import java.util.Vector;

import app.page.ItemState;

/**
 * The article list's rows, read by position when a row is tapped.
 */
public class PageData {
    public List<ItemState> items = new Vector<>();
}
