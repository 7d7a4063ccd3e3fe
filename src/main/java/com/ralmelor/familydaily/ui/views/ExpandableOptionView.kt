/*
 * A collapsible row: an inflated header with icon, label and optional arrow sits at index 0, and
 * every child added after it is hidden and collected as expandable content. Styled attributes,
 * read once in init, set the icons, hint, line limit, padding and several flags. Clicking the
 * header or the arrow calls toggle, which flips the state through setExpended without animation
 * and then runs onClick. setExpended rotates the arrow and shows or hides the collected children.
 * Click wiring is redone whenever onClick is set or a child is added, so the header becomes
 * clickable as soon as either exists.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.crazylegend.view.color
import com.crazylegend.view.dp
import com.crazylegend.view.gone
import com.crazylegend.view.setPaddingHorizontal
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewExpandOptionBinding

@Suppress("MemberVisibilityCanPrivate", "unused")
class ExpandableOptionView(
        context: Context, private val attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Inflated without attaching; init adds its root itself at index 0 so addView can tell the
     * header apart from content children.
     */
    private val binding: ViewExpandOptionBinding = ViewExpandOptionBinding.inflate(LayoutInflater.from(context), this, false)
    private var expanded: Boolean = false
    /**
     * Filled by addView with every child added at an index other than 0, including children
     * appended at index -1.
     */
    private val viewsToExpand: MutableList<View> = mutableListOf()

    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
            initClickListener()
        }

    var text: String? = null
        set(value) {
            field = value
            renderText()
        }

    //attrs
    private var expandable: Boolean = true
    private var expandIconVisible: Boolean = true
    private var isCustomClickable: Boolean = true
    private var isHorizontalPaddingIncluded: Boolean = true

    init {
        orientation = VERTICAL
        // addView treats index 0 as the header and any other index as hidden content, so the
        // header must go in at exactly this index.
        addView(binding.root, 0)
        initAttrs()
        if (isCustomClickable)
            initClickListener()
    }

    fun setText(text: String, labelAnimated: Boolean = false) {
        this.text = text
        this.renderText()
        if (labelAnimated) animateLabel()
    }


    /**
     * Does nothing when the expandable attribute is false, so neither the state nor child
     * visibility changes.
     */
    fun setExpended(expanded: Boolean, animated: Boolean = true) {
        if (!expandable)
            return
        this.expanded = expanded
        // With the icon hidden only the arrow is left alone; the child views still follow.
        if (expandIconVisible) {
            updateExpandButton(animated)
        }
        updateExpandViews(animated)
    }

    /**
     * Collected children stay gone until setExpended(true); rewiring clicks here makes the header
     * clickable once the first content child arrives, even with onClick unset.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (index != 0 && child != null) {
            child.gone()
            viewsToExpand.add(child)
        }
        initClickListener()
    }

    private fun initClickListener() {
        // With no callback and nothing to expand, both listeners are cleared and resource 0
        // removes the ripple background, so the row does not react to touches.
        if (onClick == null && viewsToExpand.isEmpty()) {
            binding.expand.setOnClickListener(null)
            binding.root.setOnClickListener(null)

            binding.expand.setBackgroundResource(0)
            binding.root.setBackgroundResource(0)
        } else {
            // toggle runs first, so onClick already sees the new expanded state; when expandable
            // is false only onClick has an effect.
            binding.expand.setOnClickListener {
                toggle()
                onClick?.invoke()
            }
            binding.root.setOnClickListener {
                toggle()
                onClick?.invoke()
            }
            val outValue = TypedValue()
            val outValue1 = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue1, true)

            binding.expand.setBackgroundResource(outValue.resourceId)
            binding.root.setBackgroundResource(outValue1.resourceId)
        }


    }

    private fun initAttrs() {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableOptionView)
        val iconRes = typedArray.getResourceId(5, 0)
        val labelHint = typedArray.getString(4)
        // Unset attributes fall back to three lines, the ic_arrow_right drawable and true for
        // every flag.
        val maxLines = typedArray.getInt(7, 3)
        val expandIconRes = typedArray.getResourceId(1, R.drawable.ic_arrow_right)
        expandIconVisible = typedArray.getBoolean(2, true)
        expandable = typedArray.getBoolean(3, true)
        isCustomClickable = typedArray.getBoolean(0, true)
        isHorizontalPaddingIncluded = typedArray.getBoolean(6, true)
        typedArray.recycle()

        renderUi(iconRes, expandIconRes, labelHint, maxLines, isHorizontalPaddingIncluded)
    }

    fun includeHorizontalPadding(isIncluded: Boolean) {
        isHorizontalPaddingIncluded = isIncluded
        // 16.dp is converted to pixels for the screen density; false removes the horizontal
        // padding entirely.
        binding.root.setPaddingHorizontal(if (isHorizontalPaddingIncluded) 16.dp else 0)
    }

    private fun renderUi(iconRes: Int, expandIconRes: Int, labelHint: String?, maxLines: Int,
                         isHorizontalPaddingIncluded: Boolean) {
        binding.apply {
            icon.setImageResource(iconRes)
            label.hint = labelHint
            label.maxLines = maxLines
            expand.visibleIfTrueGoneOtherwise(expandIconVisible)
            expand.setImageResource(expandIconRes)
            // Non-clickable rows also lose the background of the inner menu item.
            if (!isCustomClickable)
                menuItem.background = null

            includeHorizontalPadding(isHorizontalPaddingIncluded)
        }
    }

    private fun renderText() = binding.run {
        label.text = text

        // Null or blank text such as "  " tints the icon light gray; any visible text switches it
        // to the darker tint.
        val colorRes = if (text.isNullOrBlank())
            R.color.light_gray_4
        else
            R.color.tertiary_black

        icon.imageTintList = ColorStateList.valueOf(this@ExpandableOptionView.color(colorRes))
    }

    private fun animateLabel() {
        val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_through)
        binding.label.startAnimation(animation)
    }

    /**
     * Clicks change the state instantly, without the arrow animation.
     */
    private fun toggle() = setExpended(!expanded, false)

    private fun updateExpandButton(animated: Boolean) {
        // A quarter turn when open, back to 0 degrees when closed.
        val rotation = if (expanded) {
            90f
        } else {
            0f
        }
        if (animated) {
            binding.expand.animate().rotation(rotation)
        } else {
            binding.expand.rotation = rotation
        }
    }

    private fun updateExpandViews(animated: Boolean) {
        viewsToExpand.forEach {
            it.visibleIfTrueGoneOtherwise(expanded)
        }
    }
}
