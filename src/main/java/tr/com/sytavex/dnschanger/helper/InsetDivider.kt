/*
 * Adds a fixed gap below each list row and paints a horizontal bar into it, configured through the
 * nested Builder. getItemOffsets reserves the height under every row. onDraw then fills that space
 * for each attached child except the last one, spanning the parent's padded width narrowed by the
 * two insets.
 */
package tr.com.sytavex.dnschanger.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given height and colour under every row but the last, inset from the start
 * and the end.
 */
class InsetDivider private constructor(
    private val height: Int,
    color: Int,
    private val insetStart: Int,
    private val insetEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The colour is fixed when the divider is built and never changes afterwards.
     */
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Space is reserved under the last row as well, even though that row gets no bar.
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The range stops one short of childCount, so with zero or one attached child nothing is
        // drawn.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            // Example: width 1080, no padding, insets 72 and 16. The bar spans x from 72 to 1064,
            // from the child's bottom down by the divider height.
            canvas.drawRect(
                (parent.paddingLeft + insetStart).toFloat(), top,
                (parent.width - parent.paddingRight - insetEnd).toFloat(), top + height, paint
            )
        }
    }

    class Builder(context: Context) {
        private var height = 1
        /**
         * The default colour 0 is a fully transparent ARGB value, so a divider built without
         * color() leaves the gap but paints nothing visible.
         */
        private var color = 0
        private var insetStart = 0
        private var insetEnd = 0

        fun orientation(orientation: Int) = this // only vertical lists use it
        fun dividerHeight(height: Int) = apply { this.height = height }
        fun color(color: Int) = apply { this.color = color }
        fun insets(start: Int, end: Int) = apply { insetStart = start; insetEnd = end }
        fun build() = InsetDivider(height, color, insetStart, insetEnd)
    }
}
