/*
 * One list row with up to three title and icon slots. The empty-string defaults make VipAdapter
 * hide any slot that is never filled.
 */
package app.vip;

public final class VipItem {

    /**
     * featureNames and featureIcons are matched by index, one row of six names paired with six
     * icon names.
     */
    public final String[][] featureNames = new String[][]{
            {"免广告",
            "高级设置",
            "尊享标志",
            "定制首页",
            "查看详情明细",
            "专属客服"}
    };

    public final String[][] featureIcons = new String[][]{
            {"icon_vip_1","icon_vip_2","icon_vip_3","icon_vip_4","icon_vip_5","icon_vip_6"}
    };
    public String titleOne = "";
    public String iconOne = "";
    public String titleTwo = "";
    public String iconTwo = "";
    public String titleThree = "";
    public String iconThree = "";

}
