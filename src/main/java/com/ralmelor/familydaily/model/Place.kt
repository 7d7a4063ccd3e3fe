/*
 * Names a place by id, with optional location text.
 */
package com.ralmelor.familydaily.model

data class Place(val id: String, val name: String, val location: String?)
