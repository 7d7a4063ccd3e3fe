/*
 * Defines a primary color constant and an eighteen-entry palette, seven titled and eleven
 * untitled, whose first entry serves as the default.
 */
@file:JvmName("CustomColorKt")

package com.ralmelor.familydaily.model

const val PRIMARY_COLOR = "#7C50FD"
/**
 * Builds new CustomColor objects on each call, so renaming a returned entry leaves other results
 * untouched.
 */
fun getCustomColorsList(): List<CustomColor> {
    return listOf(
        CustomColor("Lunch with friends", "#FF5473"),
        CustomColor("Dinner", "#FF6F2C"),
        CustomColor("Playdate", "#F9D622"),
        CustomColor("Doctor’s Appointment", "#ACF489"),
        CustomColor("Sports Game & Activity", "#83F0EC"),
        CustomColor("Birthday", "#57D0FF"),
        CustomColor("Family Trip/Holiday", "#3888FF"),
        CustomColor("", "#9D70FD"),
        CustomColor("", "#FB8CDF"),
        CustomColor("", "#BE113C"),
        CustomColor("", "#CF461F"),
        CustomColor("", "#DBA009"),
        CustomColor("", "#B80E8E"),
        CustomColor("", "#298A0A"),
        CustomColor("", "#049994"),
        CustomColor("", "#0B76B7"),
        CustomColor("", "#1F4AAC"),
        CustomColor("", "#7209CD")
    )
}

/**
 * Computed once: the #FF5473 entry, a separate instance from later palette calls.
 */
val defaultCustomColor = getCustomColorsList()[0]
