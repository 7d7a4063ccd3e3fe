/*
 * Base screen for creating or editing a profile. Subclasses supply the text resources, the two
 * flags, a view model and what happens when the action finishes. onCreate builds the UI first and
 * then starts collecting three view-model flows: photo, form state and action result. A picked
 * image goes to the view model through updatePhoto, and the next button sends the typed values to
 * processAction. The Resource that comes back drives the button's progress, an error message, or
 * onActionFinished with the returned id.
 */
package com.ralmelor.familydaily.ui.auth.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.model.GlideUrl
import com.crazylegend.common.isNotNull
import com.crazylegend.context.string
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ActivityCreateProfileBinding
import com.ralmelor.familydaily.dummy.UserDummy
import com.ralmelor.familydaily.ext.errorMessage
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.extentions.initProgressButton
import com.ralmelor.familydaily.extentions.onInternetConnection
import com.ralmelor.familydaily.extentions.showProgressButton
import com.ralmelor.familydaily.glide.loadSmallAvatar
import com.ralmelor.familydaily.ui.Resource
import com.ralmelor.familydaily.utils.dummy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class CreateProfileActivity : AppCompatActivity(R.layout.activity_create_profile) {

    /**
     * Binds to the view already inflated from the layout id passed to the constructor, rather than
     * inflating a new one.
     */
    protected val binding: ActivityCreateProfileBinding by viewBinding(CreateMethod.BIND)

    abstract val nameHint: Int
    abstract val screenTitle: Int
    abstract val screenDescription: Int

    /**
     * When true, the email input is hidden; when both flags are true, the toolbar is hidden as
     * well.
     */
    abstract val isMainProfile: Boolean
    abstract val isCreateProfile: Boolean

    /**
     * Receives the String carried by a successful Resource from profileActionResult.
     */
    abstract fun onActionFinished(profileId: String)

    protected abstract val viewModel: CreateProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_profile)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initToolbar()
        initTitle()
        initDescription()
        initPhoto()
        initChangePhoto()
        initName()
        initEmail()
        initNextButton()
    }

    private fun initToolbar() = with(binding) {
        // Only the main profile in create mode loses the toolbar; every other combination gets
        // back navigation.
        if (isMainProfile && isCreateProfile) {
            toolbar.gone()
        } else {
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun initTitle() = with(binding.title) {
        setText(screenTitle)
    }

    private fun initDescription() = with(binding.description) {
        setText(screenDescription)
    }

    private fun initChangePhoto() =
        with(binding.changePhoto) {
            // A short press (under 100 ms) opens the image picker
            setOnTouchListener { view, motionEvent ->
                when (motionEvent.actionMasked) {
                    // Claiming the gesture on ACTION_DOWN ensures the matching ACTION_UP is
                    // delivered to this listener.
                    MotionEvent.ACTION_DOWN -> {
                        return@setOnTouchListener true
                    }
                    MotionEvent.ACTION_UP -> {
                        // For example, down at 1000 ms and up at 1080 ms gives 80, which opens the
                        // picker; a 150 ms hold is consumed without effect.
                        if (motionEvent.eventTime - motionEvent.downTime < 100) {
                            showImagePicker()
                        }
                        // The release is consumed either way, so no click handling on this view
                        // runs after the touch.
                        return@setOnTouchListener true
                    }
                    else -> false
                }
            }
        }

    private fun initPhoto() =
        with(binding.photo) {
            setOnClickListener {
                showImagePicker()
            }
        }

    /**
     * The picker crops to a square, compresses and limits the result to 1080 by 1080, then hands
     * its intent to the launcher below.
     */
    private fun showImagePicker() {
        ImagePicker.with(this)
            .cropSquare()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent { intent ->
                startForProfileImageResult.launch(intent)
            }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity is started, as registerForActivityResult requires.
     */
    private val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // Other result codes, such as a cancelled pick, fall through with no action.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    //Image Uri will not be null for RESULT_OK
                    val uri: Uri? = data?.data
                    // The non-null assertion relies on the picker always returning a data Uri with
                    // RESULT_OK.
                    viewModel.updatePhoto(uri!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    binding.root.errorMessage(
                        R.string.exception_photo_error
                    )
                }
            }
        }

    private fun initName() = with(binding.name) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Editing the name clears a validation error shown by
                // renderCreateProfileFormState, but only when one is set.
                if (!binding.nameInput.error.isNullOrBlank()) {
                    binding.nameInput.error = null
                }
            }
        })
        binding.name.setHint(nameHint)
    }

    private fun initEmail() = with(binding.emailInput) {
        // The main profile hides the email field, yet its text is still read and sent by the next
        // button.
        visibility = if (isMainProfile) View.GONE else View.VISIBLE
    }

    private fun initNextButton() = with(binding.next) {
        initProgressButton(this@CreateProfileActivity)
        setOnClickListener {
            // Taps while the progress indicator is showing are ignored, so the action is not
            // submitted twice.
            if (isProgressActive()) {
                return@setOnClickListener
            }
            // processAction runs only inside the onInternetConnection callback, with the current
            // text of both fields and the checkbox state.
            onInternetConnection {
                viewModel.processAction(name = binding.name.text.toString(),
                    email = binding.email.text.toString(),
                    autoAcceptEvents = binding.autoAcceptEvents.isChecked)
            }
        }
    }

    private fun showChangePhotoButton() = with(binding.changePhoto) {
        // Makes the button visible only if it is not already, so repeated photo updates leave it
        // as is.
        if (visibility != View.VISIBLE && !isVisible) {
            visible()
        }
    }

    protected open fun observeUpdates() {
        observePhotoState()
        observeCreateProfileFormState()
        observeCreateProfileResult()
    }

    private fun observeCreateProfileResult() {
        // Collected with launchIn directly, unlike the photo and form flows, which go through
        // launchWhenStarted.
        viewModel.profileActionResult.onEach { handleCreateProfileResult(it) }.launchIn(lifecycleScope)
    }

    private fun handleCreateProfileResult(resource: Resource<String>) = with(binding.next) {
        when (resource) {
            is Resource.Success -> onActionFinished(resource.data)
            is Resource.Loading -> showProgressButton()
            is Resource.Error -> {
                errorMessage(resource.resId)
                hideProgress(R.string.common_next)
            }

        }
    }

    private fun observePhotoState() {
        viewModel.photoState.onEach {
            renderPhoto(it)
            // A null photo shows the placeholder but never hides the change button once it has
            // appeared.
            if (it != null) {
                showChangePhotoButton()
            }
        }.launchWhenStarted(lifecycleScope)
    }

    private fun renderPhoto(uri: Uri?) = with(binding) {
        photo.apply {
            // Initials are hidden for local images and for the placeholder alike.
            initials.gone()
            if (uri.isNotNull) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageURI(uri)
            } else {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.drawable.ic_profile_photo_placeholder)
            }
        }
    }

    /**
     * Protected for subclasses that show a remote avatar; initials stay visible until the success
     * callback hides them, and the failure callback shows them again.
     */
    protected fun renderPhoto(url: GlideUrl?) = with(binding) {
        photo.apply {
            initials.visible()
            if (url.isNotNull) {
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadSmallAvatar(url!!, {
                    initials.gone()
                }, {
                    initials.visible()
                })
            } else {
                initials.visible()
            }
        }
    }

    private fun observeCreateProfileFormState() {
        viewModel.profileFormState.onEach {
            renderCreateProfileFormState(it)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun renderCreateProfileFormState(state: CreateProfileFormState) = with(binding) {
        // The resource id is resolved to text here; the name watcher clears the error again on the
        // next edit.
        nameInput.error = string(state.nameError)
    }

    /**
     * Not called from this class; subclasses may call it to fill the name and a random email from
     * UserDummy inside a dummy block.
     */
    protected open fun initDummy() {
        dummy {
            val dummy = UserDummy()
            binding.apply {
                name.setText(dummy.name)
                email.setText(dummy.randomEmail)
            }
        }

    }

}
