package com.melnelia.belralor.ui.ylj;

import android.os.Bundle;

/**
 * The result of a multi-career plan whose stages are all flexible employment (灵活就业): the
 * plan result screen under its own title (recoverMonths counts the whole 20% payment).
 */
public class YangLaoJinMultiResultSoloActivity extends YangLaoJinMultiResultActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("灵活就业养老金");
    }
}
