package app.ui.callback;

import java.util.Date;

/**
 * 日期回调通用接口
 */
public interface DateCallback {
    /**
     * 执行已选日期相关的处理
     * @param date 已选中的日期对象
     */
    void onDateSelected(Date date);
}
