/*
 * Shows a profile avatar as a colored background with initials and, when the model has a photo, an
 * image loaded over it. XML attributes set the image size and initials text size once, at
 * construction. After that, each assignment of avatarUi resets the view and redraws it from that
 * model, so callers change what is shown only through that property.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewAvatarBinding
import com.ralmelor.familydaily.enums.ProfileColor
import com.ralmelor.familydaily.glide.loadSmallAvatar
import com.ralmelor.familydaily.ui.model.AvatarUi

class ProfilePhotoView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent, so the root is attached by addView in init and gets this
     * FrameLayout's default layout params rather than those declared on the layout root.
     */
    private val binding = ViewAvatarBinding.inflate(LayoutInflater.from(context))

    /**
     * Setting null still redraws: the background falls back to the yellow profile color and the
     * initials text is cleared.
     */
    var avatarUi: AvatarUi? = null
        set(value) {
            field = value
            update()
        }

    init {
        addView(binding.root)
        initArgs(attributeSet)
    }

    private fun initArgs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarViewStyleable)

        // The defaults are raw pixel values: without the attributes the photo is 48 px square and
        // the initials are 20 px, not scaled by screen density.
        val avatarSize = typedArray.getDimensionPixelSize(R.styleable.AvatarViewStyleable_avatarSize, AVATAR_DEFAULT_SIZE)
        val initialsTextSize = typedArray.getDimensionPixelSize(R.styleable.AvatarViewStyleable_initialsTextSize, AVATAR_DEFAULT_INITIAL_TEXT_SIZE).toFloat()

        updateAvatarSize(avatarSize)
        updateInitialsTextSize(initialsTextSize)

        typedArray.recycle()
    }

    private fun updateAvatarSize(avatarSize: Int) {
        binding.photo.updateLayoutParams {
            width = avatarSize
            height = avatarSize
        }
    }

    private fun updateInitialsTextSize(initialsTextSize: Float) {
        binding.initials.setTextSize(TypedValue.COMPLEX_UNIT_PX, initialsTextSize)
    }

    private fun update() {
        // Color.parseColor throws IllegalArgumentException if the color string is not in a form it
        // accepts.
        binding.photo.setBackgroundColor(Color.parseColor(avatarUi?.color ?: ProfileColor.Yellow.hex))
        // Clears the earlier image and shows the initials first, so the previous image is gone
        // before any new load starts.
        binding.photo.setImageDrawable(null)
        binding.initials.visible()
        binding.initials.text = avatarUi?.initials
        // Without a photo the initials stay visible; with one, the first callback hides the
        // initials and the second shows them again.
        avatarUi?.photo?.let { photo ->
            binding.photo.loadSmallAvatar(photo, {
                binding.initials.gone()
            }, {
                binding.initials.visible()
            })
        }
    }

    companion object {
        private const val AVATAR_DEFAULT_SIZE = 48
        private const val AVATAR_DEFAULT_INITIAL_TEXT_SIZE = 20
    }
}
