/*
 * Holds list-details form input; only the title decides whether the form is valid.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.crazylegend.string.isNotNullOrEmpty
import com.ralmelor.familydaily.model.Document

data class ListDetailsFormData(
    val title: String? = null,
    var note: String? = null,
    var due: Long? = null,
    var assignees: List<String>? = null,
    var reminder: Long? = null,
    var document: List<Document>? = null
) {
    /**
     * A null or empty title fails; all other fields may stay null.
     */
    fun isFormValid(): Boolean = title.isNotNullOrEmpty()
}
