// Stand-in for the gjiazhe ScrollParallaxImageView, written from the app's callers: a plain ImageView (no parallax effect).
package com.gjiazhe.scrollparallaximageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ScrollParallaxImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr)
