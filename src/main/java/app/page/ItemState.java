package app.page;

/**
 * One row of the article list: a passage (title, desc, extra, pageId, cover image) or, with an
 * empty title, a native-ad placeholder. dismissed is set when the user closes that ad row.
 */
public class ItemState {
    public String title = "";
    public String desc = "";
    public String extra = "";
    public String pageId = "";
    public String image = "";
    public boolean checked;
    public boolean dismissed;
}
