/*
 * Pairs an editable display title with a fixed hex color string.
 */
package com.ralmelor.familydaily.model

data class CustomColor (
        var title: String,
        val hex: String)
