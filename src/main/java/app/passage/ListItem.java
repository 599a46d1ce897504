package app.passage;

/**
 * One row of a parsed article. type: 0 title, 1 meta line, 2 bold, 3 text, 4 image, 5 disclaimer,
 * 6 related header, 7 related link (passage, also read as info), 8 banner, 9 native ad.
 */
public class ListItem {
    public int type;
    public String text = "";
    public String imageUri = "";
    public Passage passage;
    public Passage info;
    public boolean hidden;
    public boolean adClosed;
}
