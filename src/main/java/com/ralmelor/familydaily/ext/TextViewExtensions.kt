/*
 * Exposes strike-through as a Boolean property on TextView and Button by changing only the
 * STRIKE_THRU_TEXT_FLAG bit in paintFlags, so other paint flags are left as they are.
 */
package com.ralmelor.familydaily.ext

import android.graphics.Paint
import android.widget.Button
import android.widget.TextView

var TextView.strike: Boolean
    get() {
        // Masking isolates the one bit, so the getter is true only when strike-through is set.
        return paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == Paint.STRIKE_THRU_TEXT_FLAG
    }
    set(value) {
        paintFlags = if (value) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }


/**
 * Button extends TextView, so this more specific extension is the one chosen for Button receivers.
 */
var Button.strike: Boolean
    get() {
        return paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == Paint.STRIKE_THRU_TEXT_FLAG
    }
    set(value) {
        paintFlags = if (value) {
            paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
