package calc;

import com.melnelia.belralor.utils.BelraLorUtil;

import java.util.Vector;

/**
 * Holds the one BelraLorUtil of the real-rate screens (instance and belraLorUtil are the same
 * object). BelraLorUtil leaves its result and rows unset, so they are made here.
 */
public final class CunKuanUtilHolder {
    public static final BelraLorUtil instance = create();
    public static final BelraLorUtil belraLorUtil = instance;

    private CunKuanUtilHolder() {
    }

    private static BelraLorUtil create() {
        BelraLorUtil util = new BelraLorUtil();
        util.loanState = new CalcResult();
        util.resultItems = new Vector();
        return util;
    }
}
