/*
 * Lets the user choose an image to upload. With no image, a large upload button is shown; once an
 * image is set, it is displayed, and tapping it shows or hides a small upload button. Assigning
 * imageUi hides the small button again, re-applies visibility and loads the image with a Glide
 * helper chosen by the image kind. Both upload buttons call the same callback, which does nothing
 * until setUploadNewImageClickListener is called.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.model.GlideUrl
import com.crazylegend.common.toggle
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ViewUploadNewImageBinding
import com.ralmelor.familydaily.ext.setOnSingleClick
import com.ralmelor.familydaily.glide.loadImage
import com.ralmelor.familydaily.ui.model.ImageUi
import com.ralmelor.familydaily.ui.model.hasImage

class UploadNewImageView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding: ViewUploadNewImageBinding by lazy {
        ViewUploadNewImageBinding.inflate(LayoutInflater.from(context), this, false)
    }

    var imageUi: ImageUi = ImageUi.None
        set(value) {
            field = value
            // Cleared before renderVisibility so that a newly assigned image never starts with the
            // small button showing.
            isUploadNewImageSmallVisible = false
            renderVisibility()
            renderImage()
        }

    private var isUploadNewImageSmallVisible = false

    private var onUploadNewImageAction: (() -> Unit)? = null

    init {
        addView(binding.root)
        // Only visibility is set here; nothing loads until imageUi is assigned, and the default
        // None would load nothing anyway.
        renderVisibility()
        binding.image.setOnClickListener {
            isUploadNewImageSmallVisible = isUploadNewImageSmallVisible.toggle()
            // Updates only the small button, because the large button and image visibility do not
            // depend on this flag.
            binding.uploadNewImageSmall.visibleIfTrueGoneOtherwise(isUploadNewImageSmallVisible)
        }
        binding.uploadNewImageSmall.setOnSingleClick {
            onUploadNewImageAction?.invoke()
        }
        binding.uploadNewImageLarge.setOnSingleClick {
            onUploadNewImageAction?.invoke()
        }
    }

    private fun renderVisibility() {
        binding.uploadNewImageLarge.visibleIfTrueGoneOtherwise(!imageUi.hasImage())
        binding.image.visibleIfTrueGoneOtherwise(imageUi.hasImage())
        // The small button needs both an image and the toggled flag, so with None it stays gone
        // whatever the flag holds.
        binding.uploadNewImageSmall.visibleIfTrueGoneOtherwise(imageUi.hasImage() && isUploadNewImageSmallVisible)
    }

    private fun renderImage() {
        // Copied into a local val so each branch can smart-cast the mutable property to its
        // subtype.
        when (val imageUi = imageUi) {
            is ImageUi.GlideImage -> loadGlideUrl(imageUi.glideUrl)
            is ImageUi.WebImage -> loadWebImage(imageUi.url)
            is ImageUi.LocalImage -> loadLocalImage(imageUi.uri)
            ImageUi.None -> Unit
        }
    }

    private fun loadGlideUrl(glideUrl: GlideUrl) {
        binding.image.loadImage(glideUrl)
    }

    private fun loadWebImage(imageUrl: String) {
        binding.image.loadImage(imageUrl)
    }

    private fun loadLocalImage(localImageUri: Uri) {
        binding.image.loadImage(localImageUri)
    }

    fun setUploadNewImageClickListener(action: () -> Unit) {
        onUploadNewImageAction = action
    }
}
