package app.passage;

import java.util.Vector;

/**
 * One keyed record: a config item (key;title;value lines of tip.dat/common.dat or the remote
 * config), or an article of passage/config.dat with its parsed rows in items. id is the key and
 * desc the description, under the names the article screens read.
 */
public class Passage {
    public String key = "";
    public String id = "";
    public String title = "";
    public String value = "";
    public String alternateValue = "";
    public String content = "";
    public String tag = "";
    public String description = "";
    public String desc = "";
    public String author = "";
    public String date = "";
    public String source = "";
    public String extra = "";
    public String image = "";
    public boolean online;
    public boolean downloading;
    public boolean relatedAdded;
    public final Vector items = new Vector();

    public void addItem(ListItem item) {
        items.add(item);
    }

    public ListItem getItem(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }
        return (ListItem) items.get(index);
    }
}
