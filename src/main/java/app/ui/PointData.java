/*
 * Mutable float x and y pair animated by FloatPointEvaluator's default branch.
 */
package app.ui;

public final class PointData {
    public float x;
    public float y;
}
