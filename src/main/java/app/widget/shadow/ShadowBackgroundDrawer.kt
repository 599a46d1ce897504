/*
 * Draws a fading shadow in a view's padding band and rounds the corners of the view's content.
 * bindView stores the view, switching it to a software layer, and the attributes setter copies
 * colour, opacity, radii and padding, pushing the padding onto the view. updateSize must run on
 * each size change before drawing, since it clamps the radii and rebuilds the corner paths, the
 * clip path and the stroke rings. At draw time beginLayer opens a layer. drawShadow then erases
 * content outside the rounded corners, composites the layer and strokes the rings inside the
 * padding band.
 */
package app.widget.shadow

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import app.passage.ShadowAttributes
import kotlin.math.min

class ShadowBackgroundDrawer {

    var viewWidth = 0
    var viewHeight = 0

    var cornerRadius = 0f
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomRightRadius = 0f
    var bottomLeftRadius = 0f

    var paddingLeft = 0f
    var paddingTop = 0f
    var paddingRight = 0f
    var paddingBottom = 0f

    /**
     * Holds the largest of the four paddings, set in updateSize. It fixes the number of rings and
     * the alpha scale.
     */
    var maxCornerRadius = 0f
    var shadowOpacity = 0f
    var halfHeight = 0f

    val roundRectPaths = arrayListOf<Path>()
    val topLeftPath = Path()
    val bottomLeftPath = Path()
    val topRightPath = Path()
    val bottomRightPath = Path()
    val rectF = RectF()

    val clearColor = Color.WHITE
    var shadowColor = Color.GRAY

    val paint = Paint()
    val strokeWidth = 1f
    var strokeHalfWidth = 0f

    val clipPath = Path()
    val clipRect = RectF()
    val clipInnerRect = RectF()
    val ringRect = RectF()
    /**
     * Radii in the x,y pair order Path.addRoundRect expects: top-left, top-right, bottom-right,
     * bottom-left. The clip path and every ring share them.
     */
    var clipCornerRadii: FloatArray = floatArrayOf()
    val shadowRingPaths = arrayListOf<Path>()
    val shadowRingAlphas = arrayListOf<Int>()

    var targetView: View? = null
        set(value) {
            field = value
            field?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    var attributes = ShadowAttributes()
        set(value) {
            field = value
            shadowColor = attributes.shadowColor
            shadowOpacity = attributes.shadowOpacity

            // A shadowColor alpha below 255 overrides shadowOpacity, so alpha 128 gives 128/255,
            // about 0.50.
            val alpha = Color.alpha(shadowColor)
            if (alpha != 255) shadowOpacity = alpha / 255f

            cornerRadius = attributes.cornerRadius
            topLeftRadius = attributes.topLeftRadius
            bottomLeftRadius = attributes.bottomLeftRadius
            topRightRadius = attributes.topRightRadius
            bottomRightRadius = attributes.bottomRightRadius

            paddingLeft = attributes.paddingLeft
            paddingTop = attributes.paddingTop
            paddingRight = attributes.paddingRight
            paddingBottom = attributes.paddingBottom

            paint.color = clearColor
            paint.isAntiAlias = true
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL

            targetView?.setPadding(
                paddingLeft.toInt(),
                paddingTop.toInt(),
                paddingRight.toInt(),
                paddingBottom.toInt(),
            )
        }

    /**
     * Pushes two save levels: a plain save, then a full-size layer. drawShadow pops only the
     * layer, so one level, carrying the clip, remains for the caller to restore.
     */
    fun beginLayer(canvas: Canvas) {
        canvas.save()
        canvas.saveLayer(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat(), null, Canvas.ALL_SAVE_FLAG)
    }

    fun drawShadow(canvas: Canvas) {
        paint.color = clearColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f
        // DST_OUT with an opaque fill clears the layer's pixels under each corner path, cutting
        // the content to the rounded shape.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

        roundRectPaths.forEach { path -> canvas.drawPath(path, paint) }

        // Pops the layer and composites the trimmed content. The following clip then applies to
        // the outer save level.
        canvas.restore()
        paint.xfermode = null
        canvas.clipPath(clipPath)
        paint.color = shadowColor
        paint.strokeWidth = strokeWidth
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE

        // Each ring takes the alpha at the same index, which updateSize fills in step with the
        // paths.
        shadowRingPaths.forEachIndexed { index, path ->
            paint.alpha = shadowRingAlphas[index]
            canvas.drawPath(path, paint)
        }
    }

    fun bindView(view: View?, attributes: ShadowAttributes) {
        this.targetView = view
        this.attributes = attributes
    }

    /**
     * Clamped radii are written back into the fields, so a later call with a larger size keeps the
     * smaller radii until attributes is set again.
     */
    fun updateSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height

        // Half the 1-pixel stroke, used to inset the rectangles so strokes centred on them stay
        // inside the view.
        strokeHalfWidth = strokeWidth / 2f

        val alpha = Color.alpha(shadowColor)
        if (alpha != 255) shadowOpacity = alpha / 255f

        targetView?.setPadding(
            paddingLeft.toInt(),
            paddingTop.toInt(),
            paddingRight.toInt(),
            paddingBottom.toInt(),
        )

        maxCornerRadius = listOf(paddingLeft, paddingRight, paddingTop, paddingBottom).maxOrNull() ?: 0f
        // Half the content height: height 100 with top and bottom padding 10 gives 40.
        halfHeight = (height.toFloat() - paddingTop - paddingBottom) / 2f

        // A uniform cornerRadius wins over per-corner values. With halfHeight 40, a cornerRadius
        // of 60 becomes 40 on all four corners, and with cornerRadius 0 each corner is clamped to
        // 40 separately. When halfHeight is not positive, a positive cornerRadius applies
        // unclamped.
        when {
            halfHeight > 0f -> {
                cornerRadius = min(cornerRadius, halfHeight)
                if (cornerRadius > 0f) {
                    topLeftRadius = cornerRadius
                    bottomLeftRadius = cornerRadius
                    topRightRadius = cornerRadius
                    bottomRightRadius = cornerRadius
                } else {
                    topLeftRadius = min(topLeftRadius, halfHeight)
                    bottomLeftRadius = min(bottomLeftRadius, halfHeight)
                    topRightRadius = min(topRightRadius, halfHeight)
                    bottomRightRadius = min(bottomRightRadius, halfHeight)
                }
            }

            cornerRadius > 0f -> {
                topLeftRadius = cornerRadius
                bottomLeftRadius = cornerRadius
                topRightRadius = cornerRadius
                bottomRightRadius = cornerRadius
            }
        }

        roundRectPaths.clear()
        rectF.setEmpty()

        // Each path starts at a corner of the content rectangle, and arcTo adds a line to the arc
        // start followed by a quarter arc. When filled, the path is the notch between that corner
        // and the rounded edge. A zero radius adds no path.
        if (topLeftRadius > 0f) {
            topLeftPath.apply {
                reset()
                moveTo(paddingLeft, paddingTop)
                rectF.set(paddingLeft, paddingTop, paddingLeft + topLeftRadius * 2, paddingTop + topLeftRadius * 2)
                arcTo(rectF, 270f, -90f)
                roundRectPaths.add(this)
            }
        }

        if (bottomLeftRadius > 0f) {
            bottomLeftPath.apply {
                reset()
                moveTo(paddingLeft, height - paddingBottom)
                rectF.set(
                    paddingLeft,
                    (height - paddingBottom) - bottomLeftRadius * 2,
                    paddingLeft + bottomLeftRadius * 2,
                    height - paddingBottom,
                )
                arcTo(rectF, 180f, -90f)
                roundRectPaths.add(this)
            }
        }

        if (topRightRadius > 0f) {
            topRightPath.apply {
                reset()
                moveTo(width - paddingRight, paddingTop)
                rectF.set(
                    (width - paddingRight) - topRightRadius * 2,
                    paddingTop,
                    width - paddingRight,
                    paddingTop + topRightRadius * 2,
                )
                arcTo(rectF, 0f, -90f)
                roundRectPaths.add(this)
            }
        }

        if (bottomRightRadius > 0f) {
            bottomRightPath.apply {
                reset()
                moveTo(width - paddingRight, height - paddingBottom)
                rectF.set(
                    (width - paddingRight) - bottomRightRadius * 2,
                    (height - paddingBottom) - bottomRightRadius * 2,
                    width - paddingRight,
                    height - paddingBottom,
                )
                arcTo(rectF, 90f, -90f)
                roundRectPaths.add(this)
            }
        }

        clipPath.reset()
        clipRect.set(
            strokeHalfWidth,
            strokeHalfWidth,
            width.toFloat() - strokeHalfWidth,
            height.toFloat() - strokeHalfWidth,
        )
        // The outer rectangle winds clockwise and the rounded content rectangle counter-clockwise.
        // Under the default winding fill the inner area drops out, so the clip is the padding
        // band.
        clipPath.addRect(clipRect, Path.Direction.CW)

        clipInnerRect.set(
            paddingLeft + strokeHalfWidth,
            paddingTop + strokeHalfWidth,
            width.toFloat() - paddingRight - strokeHalfWidth,
            height.toFloat() - paddingBottom - strokeHalfWidth,
        )
        clipCornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius,
        )
        clipPath.addRoundRect(clipInnerRect, clipCornerRadii, Path.Direction.CCW)

        shadowRingPaths.clear()
        shadowRingAlphas.clear()

        // Rings are inset one step at a time and grow more opaque towards the content.
        for (step in maxCornerRadius.toInt() downTo 0) {
            // Gives one ring per whole step from the largest padding down to 0, so padding 10
            // gives 11 rings. Every ring reuses the content's corner radii.
            val ringPath = Path()
            val start = step.toFloat()

            val insetLeft = start + strokeHalfWidth
            val insetTop = start + strokeHalfWidth
            val insetRight = width - start - strokeHalfWidth
            val insetBottom = height - start - strokeHalfWidth

            ringRect.set(insetLeft, insetTop, insetRight, insetBottom)
            ringPath.addRoundRect(ringRect, clipCornerRadii, Path.Direction.CW)
            shadowRingPaths.add(ringPath)

            // Alpha grows linearly with the inset. With opacity 1 and largest padding 10, step 10
            // gives 255 and step 5 gives 127. With all paddings 0 the single ring computes 0/0,
            // which is NaN and converts to 0.
            val alpha = (255 * shadowOpacity * start / maxCornerRadius).toInt()
            shadowRingAlphas.add(alpha)
        }
    }
}
