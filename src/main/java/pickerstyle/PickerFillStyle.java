package pickerstyle;

/** Divider style of the date picker (Android-PickerView's WheelView.DividerType). */
public enum PickerFillStyle {
    FILL,
    WRAP
}
