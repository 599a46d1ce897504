package ui;

import app.listener.JiGuanResultClickListener;

import com.melnelia.belralor.ui.ylj.YangLaoJinJiGuanResultActivity;

/** The JiGuan result screen's click dispatcher under the name that screen uses (cases 0-6 as in JiGuanResultClickListener). */
public class ResultClickListener extends JiGuanResultClickListener {
    public ResultClickListener(YangLaoJinJiGuanResultActivity activity, int index) {
        super(activity, index);
    }
}
