package pension;

import java.util.ArrayList;
import java.util.List;

/**
 * Province tables and option lists shared by the pension input screens (ui.other YangLaoJin*).
 * Wages are the public yearly average wages of urban non-private units (2022, yuan); the
 * residents' basic pension is the monthly provincial base (yuan). Index 31 is "其他", where the
 * user types the average wage.
 */
public final class AreaData {

    public static final String[] provinceNames = {
            "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江",
            "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆",
            "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "其他"};

    /** Passed to the calculator as the area of the result. */
    public static final String[] provinceIds = provinceNames;

    public static final float[] provinceYearWages = {
            218312f, 132480f, 91153f, 95437f, 107038f, 98299f, 91733f, 90176f, 212476f, 125102f, 128825f,
            101195f, 107889f, 92630f, 103650f, 82617f, 103568f, 91738f, 123716f, 92355f, 107681f, 106475f,
            104459f, 101311f, 104833f, 164301f, 99362f, 91219f, 119098f, 109754f, 106004f, 0f};

    public static final float[] countryBasePensions = {
            924f, 307f, 123f, 123f, 178f, 123f, 123f, 123f, 1400f, 187f, 220f,
            123f, 158f, 123f, 172f, 123f, 123f, 123f, 200f, 123f, 201f, 135f,
            123f, 123f, 123f, 225f, 146f, 123f, 195f, 190f, 170f, 0f};

    /** Index of "其他": the average wage is typed in. */
    public static final int OTHER = 31;

    /** Ages from..to as bare numbers ("45"): the age labels are parsed back as ints. */
    public static List<String> ages(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /** Years 0..max, e.g. "12年". */
    public static String[] years(int max) {
        String[] out = new String[max + 1];
        for (int i = 0; i <= max; i++) {
            out[i] = i + "年";
        }
        return out;
    }

    /** start, start+step ... for count entries, formatted with fmt. */
    public static List<String> steps(String fmt, float start, float step, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format(fmt, start + step * i));
        }
        return list;
    }

    public static List<String> provinces() {
        List<String> list = new ArrayList<>();
        for (String s : provinceNames) {
            list.add(s);
        }
        return list;
    }

    private AreaData() {
    }
}
