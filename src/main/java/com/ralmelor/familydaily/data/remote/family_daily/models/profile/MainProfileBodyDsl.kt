/*
 * Builder DSLs for profile request bodies; the family variant keeps exactly what the block sets.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.ralmelor.familydaily.enums.ProfileColor

fun mainProfileBody(block: CreateProfileBodyBuilder.() -> Unit) = CreateProfileBodyBuilder()
	.apply(block)
	.apply {
		// This runs after the caller's block, so these two values always win; color is
		// ProfileColor index 0.
		isMainProfile = true
		color = ProfileColor.colorOfProfile(0).hex
	}
	.build()

fun familyProfileBody(block: CreateProfileBodyBuilder.() -> Unit) = CreateProfileBodyBuilder()
	.apply(block)
	.build()
