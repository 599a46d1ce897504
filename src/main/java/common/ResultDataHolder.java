package common;

/** Another name of appdata.ResultDataHolder (same statics holder, store, sink). */
public class ResultDataHolder extends appdata.ResultDataHolder {
}
