package com.ralmelor.familydaily.model.meal

@DslMarker
annotation class MealsDslMarker
