/*
 * On each draw pass, finds the top visible row and asks the StickyHeaderInterface for its section
 * header. It then inflates, binds and lays out a fresh header view and paints it over the rows. No
 * state is kept between frames; the adapter behind the interface is the only source of data.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over the rows while they scroll;
 * the next header pushes it up when it reaches it. The adapter says which rows are headers.
 */
open class StickHeaderItemDecoration(
    private val listener: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // An empty list has no child, so nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        // A row without an adapter position, such as one being removed, skips the frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        val headerLayout = listener.getHeaderLayout(headerPosition)
        // A zero layout means the row above has no header to pin.
        if (headerLayout == 0 || !listener.isHeader(headerPosition)) return

        // A new view is inflated and bound on every frame; none is cached.
        val currentHeader = getHeaderViewForItem(headerPosition, headerLayout, parent)
        fixLayoutSize(parent, currentHeader)

        // The header is laid out at 0, so its bottom equals its height in list coordinates.
        val contactPoint = currentHeader.bottom
        val childInContact = getChildInContact(parent, contactPoint)
        if (childInContact != null) {
            val contactPosition = parent.getChildAdapterPosition(childInContact)
            if (contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)) {
                // Pushes the pinned header up by the overlap. For example, a height of 48 and a
                // next-header top of 30 translate it by -18, so its bottom meets the next header.
                moveHeader(c, currentHeader, childInContact)
                return
            }
        }

        drawHeader(c, currentHeader)
    }

    private fun getHeaderViewForItem(headerPosition: Int, headerLayout: Int, parent: RecyclerView): View {
        // Passing parent with attachToRoot false gives the view the layout params that
        // fixLayoutSize reads, without adding it to the list.
        val header = LayoutInflater.from(parent.context).inflate(headerLayout, parent, false)
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    private fun drawHeader(c: Canvas, header: View) {
        // save and restore keep this translation from reaching later drawing.
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Top is inclusive and bottom exclusive: a child spanning 40 to 90 matches contact
            // point 48 but not 90.
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * The header is not attached to the list, so it is measured and laid out here at the list's
     * width.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An UNSPECIFIED height lets the header take its own height instead of the list's.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Subtracts the list's horizontal padding and applies the header's own width param.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height
        )

        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface StickyHeaderInterface {
        /**
         * The adapter position of the header of the section holding itemPosition.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * The layout to inflate for the header at headerPosition, or 0 for none.
         */
        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View?, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }
}
