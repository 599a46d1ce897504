package appdata;

/**
 * The pension form's shared state between the input and result screens: the input last
 * calculated (calcInput, current), the record being edited (data, with editMode), and the
 * result object. holder, store and sink are the one object.
 */
public class ResultDataHolder {
    public static final ResultDataHolder holder = new ResultDataHolder();
    public static final ResultDataHolder store = holder;
    public static final ResultDataHolder sink = holder;

    /** True while a saved record is being edited; the form then saves instead of calculating. */
    public boolean editMode;
    /** The record being edited (a common.CalcInput), or null. */
    public Object data;
    /** The input of the last calculation. */
    public Object calcInput;
    public Object current;
    public Object result;
}
