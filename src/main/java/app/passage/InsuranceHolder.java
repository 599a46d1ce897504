/*
 * Holds one shared AreaManager, with a static ProvinceList.getProvince that forwards to it so
 * callers need no instance.
 */
package app.passage;

import appdata.InsuranceProvince;
import passage.AreaManager;

/**
 * Holds the one AreaManager (the insurance tables).
 */
public final class InsuranceHolder {
    public static final AreaManager instance = new AreaManager();

    public static final class ProvinceList {
        public static InsuranceProvince getProvince(int index) {
            return instance.getProvince(index);
        }
    }
}
