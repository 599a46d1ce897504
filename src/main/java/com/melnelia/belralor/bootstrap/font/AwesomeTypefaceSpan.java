/*
 * Subclass of TypefaceSpan built on a null family name; its measure and draw hooks both read the
 * shared IconFonts.fonts map, and the protected constructor limits creation to subclasses and this
 * package.
 */
package com.melnelia.belralor.bootstrap.font;

import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import java.util.HashMap;

import fonts.IconFonts;

public class AwesomeTypefaceSpan extends TypefaceSpan
{
    @Override
    public final void updateMeasureState(
            final TextPaint textPaint
    )
    {
        HashMap fonts = IconFonts.fonts;
        throw null;
    }

    @Override
    public final void updateDrawState(
            final TextPaint textPaint)
    {
        HashMap fonts = IconFonts.fonts;
        throw null;
    }

    protected AwesomeTypefaceSpan()
    {
        super((String) null);
    }
}
