/*
 * Sealed supertype that gallery item models, such as network images, implement.
 */
package com.ralmelor.familydaily.presentation.gallery

sealed interface GalleryUi
