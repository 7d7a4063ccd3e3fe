/*
 * Draws a square avatar sized from XML attributes: a colored background with initials, which a
 * photo replaces when avatarUi carries a photo url. Assigning avatarUi resets the view and starts
 * a load through loadSmallAvatar, whose two callbacks hide or re-show the initials.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.Dimension
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewAvatarBinding
import com.ralmelor.familydaily.enums.ProfileColor
import com.ralmelor.familydaily.glide.loadSmallAvatar
import com.ralmelor.familydaily.ui.model.AvatarUi

class AvatarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = ViewAvatarBinding.inflate(LayoutInflater.from(context))

    var avatarUi: AvatarUi? = null
        set(value) {
            field = value
            update()
        }

    init {
        addView(binding.root)
        initArgs(attrs)
    }

    private fun initArgs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarViewStyleable)

        // The defaults are raw pixels, so with neither attribute set the photo is 48×48 px and the
        // initials are 20 px.
        val avatarSize = typedArray.getDimensionPixelSize(
            0,
            48
        )
        val initialsTextSize = typedArray
            .getDimensionPixelSize(
                1,
                20
            )
            .toFloat()

        updateAvatarSize(avatarSize)
        updateInitialsTextSize(initialsTextSize)

        typedArray.recycle()
    }

    private fun updateAvatarSize(@Dimension avatarSize: Int) {
        with(binding.photo) {
            val lParams = layoutParams
            lParams.apply {
                width = avatarSize
                height = avatarSize
            }

            // Assigning the params back requests a new layout, so the size change takes effect.
            layoutParams = lParams
        }
    }

    private fun updateInitialsTextSize(initialsTextSize: Float) {
        // The unit is pixels because the value came from getDimensionPixelSize, not sp.
        binding.initials.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialsTextSize)
    }

    private fun update() {
        // Falls back to ProfileColor.Yellow.hex when avatarUi or its color is null; parseColor
        // throws on a string it cannot parse.
        binding.photo.setBackgroundColor(
            Color.parseColor(avatarUi?.color ?: ProfileColor.Yellow.hex)
        )
        // Cleared before the initials are shown, so an earlier photo does not remain while a new
        // one loads or when there is no url.
        binding.photo.setImageDrawable(null)
        binding.initials.visible()
        binding.initials.text = avatarUi?.initials
        avatarUi?.photo?.let { url ->
            binding.photo.loadSmallAvatar(url, {
                binding.initials.gone()
            }, {
                binding.initials.visible()
            })
        }
    }

}
