/*
 * Rebuilds the shared items Vector for a membership type, packing that type's features two per
 * VipItemEntry. Names and icons come from the entry's own featureNames and featureIcons rows,
 * indexed by the type.
 */
package app.vip;

import java.util.Vector;

import app.util.VipItemEntry;

public final class VipItemLoader {

    public Vector items;

    public void loadItems(int type) {
        // Feature count per type index, so the type must be 0, 1 or 2 or the loop condition throws
        // ArrayIndexOutOfBoundsException. Example: type 0 gives 3 features, so the loop runs for i
        // = 0 and 2 and makes two entries.
        int[] numbers = new int[]{3,4,4};
        int vipType = type;

        // items must be set before loading. The old entries are cleared so repeated calls do not
        // append to them.
        Vector vipItems = this.items;
        if (!vipItems.isEmpty()) {
            vipItems.clear();
        }

        // each entry holds two features
        for(int i = 0; i < numbers[vipType]; i = i+2) {
            VipItemEntry vipItem = new VipItemEntry();
            String[] names = vipItem.featureNames[vipType];
            // Each bounds check leaves a slot as the entry created it when the type's row has no
            // name or icon at i or i + 1.
            if (i < names.length) {
                vipItem.titleOne = names[i];
            }
            String[] icons = vipItem.featureIcons[vipType];
            if (i < icons.length) {
                vipItem.iconOne = icons[i];
            }
            if (i + 1 < names.length) {
                vipItem.titleTwo = names[i+1];
            }
            if (i + 1 < icons.length) {
                vipItem.iconTwo = icons[i+1];
            }
            vipItems.add(vipItem);
        }
    }

}
