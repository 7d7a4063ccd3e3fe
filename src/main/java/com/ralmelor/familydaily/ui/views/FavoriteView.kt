/*
 * An image button that shows ic_like or ic_unlike depending on isFavorite and flips that state
 * when clicked.
 */
package com.ralmelor.familydaily.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import com.ralmelor.familydaily.R

class FavoriteView(
        context: Context,
        attrs: AttributeSet?
) : ImageButton(context, attrs) {

    var isFavorite: Boolean = false
        set(value) {
            field = value
            updateUi()
        }

    init {
        setBackgroundResource(android.R.color.transparent)
        elevation = 0f
        updateUi()
    }

    private fun updateUi() {
        val imgRes = if (isFavorite) R.drawable.ic_like else R.drawable.ic_unlike
        setImageResource(imgRes)
    }

    /**
     * Installs the click listener, replacing any earlier one; each click flips isFavorite, which
     * redraws the icon, and then passes the new value to action.
     */
    fun setOnFavoriteChangeListener(action: (Boolean) -> Unit) {
        setOnClickListener {
            isFavorite = !isFavorite
            action.invoke(isFavorite)
        }
    }

    enum class FavoriteSize {
        mini, normal
    }
}
