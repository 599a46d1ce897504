package app.widget.indicator;

/**
 * A page indicator that can be hidden while its pager stays attached.
 */
public interface IndicatorController {
    void hideIndicator();
}
