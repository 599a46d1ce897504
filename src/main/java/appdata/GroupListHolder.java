package appdata;

import java.util.Vector;

/** The saved pension records (read by the pension form, which does not use them further). */
public final class GroupListHolder {
    public static final Vector groupList = new Vector();

    private GroupListHolder() {
    }
}
