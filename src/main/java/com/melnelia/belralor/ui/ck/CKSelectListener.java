package com.melnelia.belralor.ui.ck;

import picker.Callback;

/**
 * List pick on the deposit screens: kind 0 the CKHuoQi deposit type, 1 the CKWaibi term,
 * 2 the CKWaibi currency. The pick is stored and the screen redrawn.
 */
public final class CKSelectListener extends Callback {
    public final Object activity;
    public final int kind;

    public CKSelectListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(int position) {
        switch (kind) {
            case 0: {
                CKHuoQiActivity huoQi = (CKHuoQiActivity) activity;
                huoQi.selectedType = position;
                huoQi.refreshUi();
                break;
            }
            case 1: {
                CKWaibiActivity waibi = (CKWaibiActivity) activity;
                waibi.selectedTerm = position;
                waibi.refreshUi();
                break;
            }
            default: {
                CKWaibiActivity waibi = (CKWaibiActivity) activity;
                waibi.selectedCurrency = position;
                waibi.refreshUi();
                break;
            }
        }
    }
}
