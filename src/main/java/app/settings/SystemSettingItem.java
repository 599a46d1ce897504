/*
 * Holds the title of one system-settings row. select stores section and row, then reads the title
 * at [section][row] from one of four activity tables, chosen by login state and
 * ConfigHolder.helper.hasOption1999. Signed in with the option uses menuItemsAll, signed in
 * without it uses menuItemsVariantB, signed out with it uses menuItemsVariantA, and otherwise
 * menuItemsVariantC is used. The constructor runs select(0, 0), so those tables must exist first.
 */
package app.settings;

import app.passage.ConfigHolder;
import app.pay.UserSession;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;

public final class SystemSettingItem {
    public final SystemSettingActivity activity;
    public int section;
    public int row;
    public String title;

    public SystemSettingItem(SystemSettingActivity systemSettingActivity) {
        this.activity = systemSettingActivity;
        this.section = 0;
        this.row = 0;
        this.title = "";
        select(0, 0);
    }

    public final void select(int i, int i2) {
        this.section = i;
        this.row = i2;
        if (UserSession.current.isLoggedIn()) {
            if (ConfigHolder.helper.hasOption1999()) {
                this.title = this.activity.menuItemsAll[this.section][this.row];
                return;
            } else {
                this.title = this.activity.menuItemsVariantB[this.section][this.row];
                return;
            }
        }
        if (ConfigHolder.helper.hasOption1999()) {
            this.title = this.activity.menuItemsVariantA[this.section][this.row];
        } else {
            this.title = this.activity.menuItemsVariantC[this.section][this.row];
        }
    }
}
