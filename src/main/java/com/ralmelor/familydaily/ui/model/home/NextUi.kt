/*
 * Base of home next models; subclasses may override the open id.
 */
package com.ralmelor.familydaily.ui.model.home

abstract class NextUi(open val id: String)
