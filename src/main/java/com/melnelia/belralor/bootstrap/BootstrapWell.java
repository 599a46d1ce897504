/*
 * Draws a FrameLayout as a rounded, bordered box whose corner radius and padding grow with a size
 * attribute. Each constructor hands its attributes, or null, to applyAttributes. That method first
 * turns the size attribute into scaleFactor and recycles the TypedArray. It then builds a
 * GradientDrawable from colours and dimensions looked up by id, and sets the same padding on all
 * four sides.
 */
package com.melnelia.belralor.bootstrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melnelia.belralor.R;

import utils.ColorResolver;
import utils.OaidState;

import sizes.BootstrapSize;

public class BootstrapWell extends FrameLayout {
    /**
     * Taken from BootstrapSize for the attribute at index 2 of the BootstrapButton styleable, with
     * -1 when it is absent; it must be set before the radius and padding below read it.
     */
    public float scaleFactor;

    public BootstrapWell(Context context) {
        super(context);
        applyAttributes(null);
    }

    public BootstrapWell(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public BootstrapWell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, R.styleable.BootstrapButton
        );

        try {
            scaleFactor = BootstrapSize.fromAttributeValue(
                    typedArray.getInt(
                            2, -1
                    )
            ).scaleFactor();
        }
        finally {
            // Recycled in finally, so the array is released even when the size lookup throws.
            typedArray.recycle();
        }

        int backgroundColor = ColorResolver.getColor(
                2131099707, getContext()
        );
        // Half the scaled dimension, truncated to int; a dimension of 10 at scale 1.0 gives a
        // radius of 5.
        int cornerRadius = (int)(OaidState.getDimension(
                2131165314, getContext()
        ) * scaleFactor / 2f);
        int borderWidth = (int)OaidState.getDimension(
                2131165316, getContext()
        );
        int borderColor = ColorResolver.getColor(
                2131099708, getContext()
        );
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(
                borderWidth, borderColor
        );

        setBackground(drawable);

        // Scaled again by 2.5 and truncated; a dimension of 4 at scale 1.0 gives 10 on every side.
        int padding = (int)(OaidState.getDimension(
                2131165315, getContext()
        ) * scaleFactor * 2.5);
        setPadding(
                padding,
                padding,
                padding,
                padding
        );
    }
}
