package app.settings;

/**
 * Plain data for one row of the soft list: icon, title, summary and link.
 */
public final class SoftItem {
    public String iconUrl;
    public String title;
    public String summary;
    public String linkUrl;
}
