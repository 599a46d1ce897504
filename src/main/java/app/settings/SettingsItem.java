/*
 * Holds the display data of one settings-menu row. select copies the title, icon name and switch
 * and badge flags from the fragment's tables at [section][row]. The VIP state, read at call time,
 * picks the title, icon and switch tables; the badge table is the same in both states. The
 * constructor runs select(0, 0), so the fragment's tables must be filled before an item is
 * created.
 */
package app.settings;

import app.pay.DebugState;
import com.melnelia.belralor.ui.settings.SettingsFragment;

public final class SettingsItem {
    public boolean showSwitch;
    public boolean showBadge;
    public int section = 0;
    public int row = 0;
    public String title = "";
    public String iconName = "";
    public final SettingsFragment fragment;

    public SettingsItem(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
        this.showSwitch = false;
        this.showBadge = false;
        select(0, 0);
    }

    public final void select(int i, int i2) {
        this.section = i;
        this.row = i2;
        boolean isVip = DebugState.state.isVip();
        this.title = isVip ? SettingsFragment.menuTitlesHomeHidden[this.section][this.row] : SettingsFragment.menuTitlesNormal[this.section][this.row];
        this.iconName = isVip ? this.fragment.menuKeys[this.section][this.row] : this.fragment.menuKeysVip[this.section][this.row];
        this.showSwitch = isVip ? this.fragment.menuHighlight[this.section][this.row] : this.fragment.menuVisible[this.section][this.row];
        this.showBadge = this.fragment.menuDisabled[this.section][this.row];
    }
}
