/*
 * Mutable float x and y pair animated by FloatPointEvaluator's kind 0.
 */
package app.ui;

public final class PointF2 {
    public float x;
    public float y;
}
