/*
 * Offers three RSVP choices, accept, maybe and decline, as buttons that report the tapped choice
 * to one registered callback and show a selected state taken from eventResponse. A tap only calls
 * the callback; the highlight changes only when the caller assigns eventResponse. The three update
 * methods apply the same selected styling, a light_gray_1 fill, bold text and a leading icon, and
 * differ only in the icon and the selected text color.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ViewRsvpBinding
import com.ralmelor.familydaily.enums.EventResponse

class RsvpView(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val binding = ViewRsvpBinding
        .inflate(LayoutInflater.from(context), this, false)

    /**
     * Null until setOnClickListener is called; the safe call makes taps before that do nothing.
     */
    private var action: ((EventResponse) -> Unit)? = null

    /**
     * All three buttons are restyled on every assignment; orFalse turns a null response or a null
     * flag into false, so null shows every button unselected. Which buttons look selected depends
     * on the isAccepted, isMaybe and isDecline flags of the value.
     */
    var eventResponse: EventResponse? = null
        set(value) {
            field = value
            updateAccepted(value?.isAccepted.orFalse())
            updateMaybe(value?.isMaybe.orFalse())
            updateDecline(value?.isDecline.orFalse())
        }

    init {
        addView(binding.root)
        initUi()
    }

    private fun initUi() {
        with(binding) {
            accept.setOnClickListener { action?.invoke(EventResponse.ACCEPT) }
            maybe.setOnClickListener { action?.invoke(EventResponse.MAYBE) }
            decline.setOnClickListener { action?.invoke(EventResponse.DECLINE) }
        }
    }

    /**
     * Overloads View.setOnClickListener with a lambda that takes the chosen EventResponse; a later
     * call replaces the earlier callback.
     */
    fun setOnClickListener(action: (EventResponse) -> Unit) {
        this.action = action
    }

    private fun updateAccepted(isChecked: Boolean) {
        with(binding.accept) {
            // An unselected button gets a transparent tint, so only the selected one shows the
            // light_gray_1 fill.
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, if (isChecked) R.color.light_gray_1
                        else android.R.color.transparent
                    )
                )
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // Resource id 0 removes the start drawable, so only a selected button shows an icon.
            setCompoundDrawablesWithIntrinsicBounds(
                if (isChecked) R.drawable.ic_accept else 0,
                0, 0, 0
            )
            // Selected accept text is system_success; every unselected button uses
            // secondary_black.
            setTextColor(
                ContextCompat.getColor(
                    context, if (isChecked) R.color.system_success
                    else R.color.secondary_black
                )
            )
        }
    }

    private fun updateMaybe(isChecked: Boolean) {
        with(binding.maybe) {
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, if (isChecked) R.color.light_gray_1
                        else android.R.color.transparent
                    )
                )
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setCompoundDrawablesWithIntrinsicBounds(
                if (isChecked) R.drawable.ic_maybe else 0,
                0, 0, 0
            )
            // Selected maybe text uses tertiary_black rather than a status color.
            setTextColor(
                ContextCompat.getColor(
                    context, if (isChecked) R.color.tertiary_black
                    else R.color.secondary_black
                )
            )
        }
    }

    private fun updateDecline(isChecked: Boolean) {
        with(binding.decline) {
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context, if (isChecked) R.color.light_gray_1
                        else android.R.color.transparent
                    )
                )
            typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            setCompoundDrawablesWithIntrinsicBounds(
                if (isChecked) R.drawable.ic_decline else 0,
                0, 0, 0
            )
            // Selected decline text uses system_error.
            setTextColor(
                ContextCompat.getColor(
                    context, if (isChecked) R.color.system_error
                    else R.color.secondary_black
                )
            )
        }
    }
}
