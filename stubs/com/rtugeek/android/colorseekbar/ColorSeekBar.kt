// Replacement for the colorseekbar library (not served here), written from the chat-curtain
// settings' calls: a colour bar over the colours of an array resource and, below it, an alpha bar.
// Both are moved by touch, and the listener gets the two positions and the colour made from them.
package com.rtugeek.android.colorseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import kotlin.math.roundToInt

/**
 * Draws a colour bar and an optional alpha bar, and reports each touch to one listener; the
 * attribute set only goes to View, so colour, position and size attributes set in layout XML have
 * no effect in this stub, unlike the colorseekbar library, which reads them, and every such value
 * must come through the setters.
 */
class ColorSeekBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnColorChangeListener {
        fun onColorChangeListener(colorBarPosition: Int, alphaBarPosition: Int, color: Int)
    }

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var colors = intArrayOf(Color.BLACK, Color.WHITE)
    private var maxValue = 100
    private var colorBarValue = 0
    /** The alpha of the colour, from 0 (transparent) to 255 (opaque). */
    private var alphaBarValue = 255
    private var showAlphaBar = false
    private var barHeight = 2 * density
    private var thumbHeight = 20 * density
    private var barMargin = 5 * density
    private var listener: OnColorChangeListener? = null
    private var movingAlphaBar = false

    fun setMaxValue(value: Int) {
        maxValue = value
        invalidate()
    }

    fun setColors(arrayResource: Int) {
        val array = resources.obtainTypedArray(arrayResource)
        colors = IntArray(array.length()) { array.getColor(it, Color.BLACK) }
        array.recycle()
        invalidate()
    }

    fun setColorBarValue(value: Int) {
        colorBarValue = value.coerceIn(0, maxValue)
        invalidate()
    }

    fun setAlphaBarValue(value: Int) {
        alphaBarValue = value.coerceIn(0, 255)
        invalidate()
    }

    fun setShowAlphaBar(show: Boolean) {
        showAlphaBar = show
        requestLayout()
    }

    fun setBarHeight(dp: Float) {
        barHeight = dp * density
        requestLayout()
    }

    fun setThumbHeight(dp: Float) {
        thumbHeight = dp * density
        requestLayout()
    }

    fun setBarMargin(dp: Float) {
        barMargin = dp * density
        requestLayout()
    }

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        this.listener = listener
    }

    /** The colour bar's colour at its position, blended between the two nearest colours. */
    private fun barColor(): Int {
        val place = colorBarValue.toFloat() / maxValue * (colors.size - 1)
        val index = place.toInt().coerceIn(0, colors.size - 1)
        val from = colors[index]
        val to = colors.getOrElse(index + 1) { from }
        val share = place - index
        fun mix(shift: Int) = ((from shr shift and 0xff) * (1 - share) + (to shr shift and 0xff) * share).roundToInt()
        return Color.rgb(mix(16), mix(8), mix(0))
    }

    private fun color() = barColor() and 0xffffff or (alphaBarValue shl 24)

    private fun alphaBarTop() = thumbHeight + barMargin

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (showAlphaBar) alphaBarTop() + thumbHeight else thumbHeight
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height.roundToInt())
    }

    override fun onDraw(canvas: Canvas) {
        val opaque = barColor()
        drawBar(canvas, thumbHeight / 2, colors, colorBarValue.toFloat() / maxValue, opaque)
        if (showAlphaBar) {
            drawBar(canvas, alphaBarTop() + thumbHeight / 2, intArrayOf(opaque and 0xffffff, opaque),
                alphaBarValue / 255f, opaque)
        }
    }

    private fun drawBar(canvas: Canvas, centre: Float, barColors: IntArray, fraction: Float, thumbColor: Int) {
        val start = thumbHeight / 2
        val end = width - thumbHeight / 2
        val thumbX = start + (end - start) * fraction
        paint.shader = LinearGradient(start, 0f, end, 0f, barColors, null, Shader.TileMode.CLAMP)
        canvas.drawRect(start, centre - barHeight / 2, end, centre + barHeight / 2, paint)
        paint.shader = null
        paint.color = Color.DKGRAY
        canvas.drawCircle(thumbX, centre, thumbHeight / 2, paint)
        paint.color = thumbColor
        canvas.drawCircle(thumbX, centre, thumbHeight / 2 - density * 2, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            movingAlphaBar = showAlphaBar && event.y >= alphaBarTop() - barMargin / 2
        }
        val fraction = ((event.x - thumbHeight / 2) / maxOf(1f, width - thumbHeight)).coerceIn(0f, 1f)
        if (movingAlphaBar) {
            alphaBarValue = (fraction * 255).roundToInt()
        } else {
            colorBarValue = (fraction * maxValue).roundToInt()
        }
        invalidate()
        listener?.onColorChangeListener(colorBarValue, alphaBarValue, color())
        return true
    }
}
