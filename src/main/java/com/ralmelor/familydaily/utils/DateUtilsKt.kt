/*
 * Extension that converts epoch milliseconds to the calendar day in the device's default zone. 0L
 * gives the day before the epoch's UTC day in zones west of UTC.
 */
@file:JvmName("DateUtilsKt")

package com.ralmelor.familydaily.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

fun Long.millisToLocalDate(): LocalDate = ZonedDateTime.ofInstant(Instant.ofEpochMilli(this),
    ZoneId.systemDefault()).toLocalDate()
