package app.belralor.model;

/** One row of a bank rate section: product title, value, rate and remark texts. */
public class DetailRow {
    public String title;
    public String value;
    public String rate;
    public String remark;
}
