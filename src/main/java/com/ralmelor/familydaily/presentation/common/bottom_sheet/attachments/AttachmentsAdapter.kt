/*
 * Shows a mixed list of attachments in a RecyclerView, choosing an image row or a file row for
 * each item. getItemViewType returns a layout id depending on whether the item is an
 * ImageAttachmentUi, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts
 * the holder and the item to the same pair. Network items send clicks to onDownloadFile, and local
 * ones send them to onImageClick or onFileClick. Rows for local files get a small thumbnail
 * decoded from their uri, using a two-pass BitmapFactory read.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.crazylegend.view.gone
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemAttachmentFileBinding
import com.ralmelor.familydaily.databinding.ItemAttachmentImageBinding
import com.ralmelor.familydaily.ui.model.AttachmentUi
import com.ralmelor.familydaily.ui.model.FileAttachmentUi
import com.ralmelor.familydaily.ui.model.ImageAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalFileAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalImageAttachmentUi
import com.ralmelor.familydaily.ui.model.NetworkFileAttachmentUi
import com.ralmelor.familydaily.ui.model.NetworkImageAttachmentUi
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.floor

/**
 * When removable is false, every holder hides its remove button once, when it is created.
 */
class AttachmentsAdapter(private val removable: Boolean = true) :
    ListAdapter<AttachmentUi, RecyclerView.ViewHolder>(AttachmentUiDiffUtil) {

    /**
     * All four callbacks are optional; a row whose callback is null at the moment it is needed
     * does nothing.
     */
    var onDownloadFile: ((AttachmentUi) -> Unit)? = null
    var onFileClick: ((FileAttachmentUi) -> Unit)? = null
    var onImageClick: ((ImageAttachmentUi) -> Unit)? = null
    var onRemove: ((AttachmentUi) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


      // The view type is a layout id, so it must agree with getItemViewType for the casts in
      // onBindViewHolder to hold.
      return  if (viewType == R.layout.item_attachment_image) {
            ImageAttachmentViewHolder(
                ItemAttachmentImageBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            FileAttachmentViewHolder(
                ItemAttachmentFileBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts are sound only because getItemViewType uses this same ImageAttachmentUi test;
        // any other item must be a FileAttachmentUi, or the cast fails.
        if (getItem(position) is ImageAttachmentUi) {
            (holder as ImageAttachmentViewHolder).bind(getItem(position) as ImageAttachmentUi)
        } else {
            (holder as FileAttachmentViewHolder).bind(getItem(position) as FileAttachmentUi)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is ImageAttachmentUi) {
            R.layout.item_attachment_image
        } else {
            R.layout.item_attachment_file
        }
    }

    inner class ImageAttachmentViewHolder(private val binding: ItemAttachmentImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            if (!removable) {
                binding.remove.gone()
            }
        }

        fun bind(item: ImageAttachmentUi) {

            // For images, the root click listener is attached only if the matching callback is set
            // at bind time, while onRemove below is read when the tap happens.
            if (item is NetworkImageAttachmentUi) {
                Glide.with(binding.image).load(item.glideUrl).into(binding.image)

                onDownloadFile?.let { action ->
                    binding.root.setOnClickListener {

                        action(item)
                    }
                }
            } else if (item is LocalImageAttachmentUi) {
                Glide.with(binding.image).load(item.uri).into(binding.image)

                onImageClick?.let { action ->
                    binding.root.setOnClickListener {
                        action(item)
                    }
                }
            }

            // onRemove receives the item itself, not its position.
            binding.remove.setOnClickListener {
                onRemove?.let {
                    it(item)
                }
            }
        }

    }

    /**
     * Builds a small bitmap for a uri in two passes: it reads the bounds first, then decodes with
     * a power-of-two sample size. Errors from opening the stream propagate to the caller.
     */
    @Throws(FileNotFoundException::class, IOException::class)
    fun ImageView.getThumbnail(uri: Uri): Bitmap? {

        // First pass reads only the image bounds
        val boundsInput = context.contentResolver.openInputStream(uri)
        val boundsOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inDither = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        BitmapFactory.decodeStream(boundsInput, null, boundsOptions)
        boundsInput?.close()
        // BitmapFactory reports -1 for width and height when the stream cannot be decoded, for
        // example when the content is not an image, and then no thumbnail is made.
        if (boundsOptions.outWidth == -1 || boundsOptions.outHeight == -1) {
            return null
        }


        val longerSide =
            if (boundsOptions.outHeight > boundsOptions.outWidth) boundsOptions.outHeight else boundsOptions.outWidth
        // Sampled down toward a thumbnail of about 100 px on its longer side
        val scale = if (longerSide > 0) longerSide / 100.0 else 1.0

        val options = BitmapFactory.Options().apply {
            // Continuing the example, a scale of 40.0 gives inSampleSize 32, so the decoded bitmap
            // is about 125x93.
            inSampleSize = getPowerOfTwoForSampleRatio(scale)
            inDither = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        // A fresh stream is opened because the bounds pass has already consumed the first one.
        val input = context.contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(input, null, options)
        input?.close()
        return bitmap
    }

    /**
     * Rounds the ratio down to a power of two: 40.0 gives 32 and 7.9 gives 4. A ratio below 1
     * floors to 0, and highestOneBit(0) is 0, so it becomes 1, meaning no downsampling.
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        val k = Integer.highestOneBit(floor(ratio).toInt())
        return if (k == 0) 1 else k
    }

    inner class FileAttachmentViewHolder(private val binding: ItemAttachmentFileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            if (!removable) {
                binding.remove.gone()
            }
        }

        fun bind(item: FileAttachmentUi) {


            // The thumbnail is decoded on the calling thread during bind. item.icon serves as both
            // the placeholder and the error image for a file that yields no bitmap.
            if (item is LocalFileAttachmentUi) {
                try {
                    Glide.with(binding.image).load(binding.image.getThumbnail(item.uri)).error(
                        item.icon
                    )
                        .placeholder(item.icon)
                        .into(binding.image)
                } catch (e: Exception) {
                    // A failure to open the uri is only printed here, so bind still goes on to set
                    // the name and the listeners.
                    e.printStackTrace()
                }

            } else {
                Glide.with(binding.image).load(item.icon).into(binding.image)
            }
            binding.name.text = item.fileName


            // Only the fileInfo area reacts to taps. Network files route to onDownloadFile and
            // local files to onFileClick, and any other FileAttachmentUi subtype does nothing.
            binding.fileInfo.setOnClickListener {
                if (item is NetworkFileAttachmentUi) {
                    onDownloadFile?.let {
                        it(item)
                    }
                } else if (item is LocalFileAttachmentUi) {
                    onFileClick?.let {
                        it(item)
                    }
                }

            }
            // As in the image row, onRemove is read when the tap happens and gets the item.
            binding.remove.setOnClickListener {
                onRemove?.let {
                    it(item)
                }
            }
        }

    }
}
