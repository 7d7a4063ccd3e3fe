/*
 * Models an upcoming event on the home screen and turns its stored response into a tinted
 * background. getDrawable maps the response to a drawable resource id, and getBackground loads
 * that resource, wraps it for tinting and tints it with the event's own color, so a caller only
 * needs a Context.
 */
package com.ralmelor.familydaily.ui.model.home

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ui.model.AvatarUi

data class UpcomingEventUi(

    override val id: String,
    val color: String,
    val date: Long,
    val time: String,
    val allDay: Boolean,
    val location: String?,
    override val title: String,
    override val assignees: List<AvatarUi>,
    val response: EventResponse?,
    val dateEnd: Long

) : UpcomingUi(id, date, title, assignees) {

    /**
     * Returns a resource id, not a Drawable; any value other than the three listed, including
     * null, gives bg_upcoming_event_response_none.
     */
    fun getDrawable() =
        when (response) {

            EventResponse.ACCEPT -> R.drawable.bg_upcoming_event_response_accepted
            EventResponse.MAYBE -> R.drawable.bg_upcoming_event_response_maybe
            EventResponse.DECLINE -> R.drawable.bg_upcoming_event_response_decline
            else -> R.drawable.bg_upcoming_event_response_none

        }

    fun getBackground(context: Context): Drawable =
        when (response) {

            EventResponse.DECLINE -> {

                // The drawable is wrapped so DrawableCompat can tint it; the !! throws if the
                // resource cannot be loaded.
                DrawableCompat.wrap(AppCompatResources.getDrawable(context, getDrawable())!!).let {

                    DrawableCompat.setTint(it, Color.parseColor(color))

                    it
                }
            }

            EventResponse.ACCEPT -> DrawableCompat.wrap(AppCompatResources.getDrawable(context, getDrawable())!!).let {

                DrawableCompat.setTint(it, Color.parseColor(color))

                it
            }

            EventResponse.MAYBE -> DrawableCompat.wrap(AppCompatResources.getDrawable(context, getDrawable())!!).let {

                DrawableCompat.setTint(it, Color.parseColor(color))

                it
            }

            else -> DrawableCompat.wrap(AppCompatResources.getDrawable(context, R.drawable.bg_upcoming_event_response_none)!!).let {

                DrawableCompat.setTint(it, Color.parseColor(color))
                // Only the no-response branch sets SRC_OVER, so the tint is drawn over the
                // drawable rather than the default SRC_IN masking.
                DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_OVER)

                it
            }
        }

}
