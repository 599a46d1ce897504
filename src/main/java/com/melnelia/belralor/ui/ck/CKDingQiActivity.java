package com.melnelia.belralor.ui.ck;

/**
 * Fixed-deposit (定期) page. It is the deposit calculator of CKActivity, which opens on RMB
 * mode 0, 整存整取 (lump-sum fixed deposit), with a one-year term.
 */
public class CKDingQiActivity extends CKActivity {

    @Override
    public String pageTitle() {
        return "定期存款计算器";
    }
}
