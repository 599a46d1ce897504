package app.util;

/**
 * One tool-list row: two tools side by side. featureNames/featureIcons hold the tools of each
 * tab (0 social insurance, 1 loans, 2 pension), in the order the tool-list click routes them.
 */
public final class VipItemEntry {

    public final String[][] featureNames = {
            {"社保计算器", "生育津贴计算器"},
            {"商业贷款计算器", "组合贷款计算器", "个人贷款计算器"},
            {"养老金计算器", "机关事业单位养老金"}
    };
    /** Drawable names; a missing drawable leaves the icon empty. */
    public final String[][] featureIcons = {
            {"ic_tool_shebao", "ic_tool_shengyu"},
            {"ic_tool_shangye", "ic_tool_zuhe", "ic_tool_geren"},
            {"ic_tool_yanglaojin", "ic_tool_jiguan"}
    };
    public String titleOne = "";
    public String iconOne = "";
    public String titleTwo = "";
    public String iconTwo = "";
}
