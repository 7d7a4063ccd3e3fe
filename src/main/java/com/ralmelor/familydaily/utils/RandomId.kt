package com.ralmelor.familydaily.utils

import java.util.UUID

fun randomId(): String = UUID.randomUUID().toString()
