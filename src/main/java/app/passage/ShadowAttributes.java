package app.passage;

import android.graphics.Color;

/**
 * The shadow look read from a view's attributes and handed to ShadowBackgroundDrawer.bindView:
 * colour, opacity, corner radii and the paddings that the shadow band fills (all in pixels).
 */
public class ShadowAttributes {
    public int shadowColor = Color.GRAY;
    public float shadowOpacity;
    public float cornerRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
}
