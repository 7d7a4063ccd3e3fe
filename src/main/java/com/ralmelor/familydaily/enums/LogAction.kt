/*
 * Enumerates the kinds of activity-log entries, each carrying the text that identifies it. The
 * same text appears in the SerializedName annotation, which Gson uses when reading or writing the
 * enum, and in actionName, which toLogAction matches by hand. The two paths agree only while those
 * strings stay identical. resId turns a constant into a string resource for display, and
 * ACTION_UNKNOWN is the fallback for any name that matches nothing.
 */
package com.ralmelor.familydaily.enums

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.R

/**
 * actionName is the exact text that toLogAction compares against, and for every constant it equals
 * the SerializedName value.
 */
enum class LogAction(val actionName: String) {
    @SerializedName("CREATE_LIST")
    ACTION_CREATE_LIST("CREATE_LIST"),

    @SerializedName("EDIT_LIST")
    ACTION_EDIT_LIST("EDIT_LIST"),

    @SerializedName("EDIT_ITEM")
    ACTION_EDIT_ITEM("EDIT_ITEM"),

    @SerializedName("DELETE_LIST")
    ACTION_DELETE_LIST("DELETE_LIST"),

    @SerializedName("RECOVERED_LIST")
    ACTION_RECOVERED_LIST("RECOVERED_LIST"),

    @SerializedName("ITEM_COMPLETED")
    ACTION_ITEM_COMPLETED("ITEM_COMPLETED"),

    @SerializedName("CREATE_EVENT")
    ACTION_CREATE_EVENT("CREATE_EVENT"),

    @SerializedName("EDIT_EVENT")
    ACTION_EDIT_EVENT("EDIT_EVENT"),

    @SerializedName("DELETE_EVENT")
    ACTION_DELETE_EVENT("DELETE_EVENT"),

    @SerializedName("CREATE_SHOPPING")
    ACTION_CREATE_SHOPPING("CREATE_SHOPPING"),

    @SerializedName("EDIT_SHOPPING")
    ACTION_EDIT_SHOPPING("EDIT_SHOPPING"),

    @SerializedName("DELETE_SHOPPING")
    ACTION_DELETE_SHOPPING("DELETE_SHOPPING"),

    @SerializedName("RECOVERED_SHOPPING")
    ACTION_RECOVERED_SHOPPING("RECOVERED_SHOPPING"),

    @SerializedName("SHOPPING_ITEM_COMPLETED")
    ACTION_SHOPPING_ITEM_COMPLETED("SHOPPING_ITEM_COMPLETED"),

    @SerializedName("EDIT_SHOPPING_ITEM")
    ACTION_EDIT_SHOPPING_ITEM("EDIT_SHOPPING_ITEM"),

    /**
     * toLogAction has no branch of its own for this constant; the text UNKNOWN reaches it through
     * the else branch, like any other unmatched name.
     */
    @SerializedName("UNKNOWN")
    ACTION_UNKNOWN("UNKNOWN")

    ;

    @get:StringRes
    val resId: Int
        get() = when (this) {
            ACTION_EDIT_LIST -> R.string.log_edited_list
            ACTION_EDIT_ITEM -> R.string.log_edited_list_item
            ACTION_CREATE_LIST -> R.string.log_created_list
            ACTION_DELETE_LIST -> R.string.log_deleted_list
            ACTION_RECOVERED_LIST -> R.string.log_recovered_list
            ACTION_ITEM_COMPLETED -> R.string.log_completed_list
            ACTION_CREATE_EVENT -> R.string.log_created_event
            ACTION_EDIT_EVENT -> R.string.log_edited_event
            ACTION_DELETE_EVENT -> R.string.log_deleted_event
            ACTION_CREATE_SHOPPING -> R.string.log_created_shopping_list
            ACTION_EDIT_SHOPPING -> R.string.log_edited_shopping_list
            ACTION_DELETE_SHOPPING -> R.string.log_deleted_shopping_list
            ACTION_RECOVERED_SHOPPING -> R.string.log_recovered_shopping_list
            ACTION_SHOPPING_ITEM_COMPLETED -> R.string.log_completed_shopping_list_item
            ACTION_EDIT_SHOPPING_ITEM -> R.string.log_edited_shopping_list_item
            ACTION_UNKNOWN -> R.string.log_unknown
        }

    companion object {

        /**
         * Compares the name with each constant's actionName, case-sensitively: "EDIT_ITEM" returns
         * ACTION_EDIT_ITEM, while null, an empty string or "edit_item" all return ACTION_UNKNOWN.
         * Unlike resId, this when has an else, so a new constant without its own branch here reads
         * back as ACTION_UNKNOWN.
         */
        fun toLogAction(actionName: String?): LogAction {
            return when (actionName) {
                ACTION_EDIT_LIST.actionName -> ACTION_EDIT_LIST
                ACTION_EDIT_ITEM.actionName -> ACTION_EDIT_ITEM
                ACTION_CREATE_LIST.actionName -> ACTION_CREATE_LIST
                ACTION_DELETE_LIST.actionName -> ACTION_DELETE_LIST
                ACTION_RECOVERED_LIST.actionName -> ACTION_RECOVERED_LIST
                ACTION_ITEM_COMPLETED.actionName -> ACTION_ITEM_COMPLETED
                ACTION_CREATE_EVENT.actionName -> ACTION_CREATE_EVENT
                ACTION_EDIT_EVENT.actionName -> ACTION_EDIT_EVENT
                ACTION_DELETE_EVENT.actionName -> ACTION_DELETE_EVENT
                ACTION_CREATE_SHOPPING.actionName -> ACTION_CREATE_SHOPPING
                ACTION_EDIT_SHOPPING.actionName -> ACTION_EDIT_SHOPPING
                ACTION_DELETE_SHOPPING.actionName -> ACTION_DELETE_SHOPPING
                ACTION_RECOVERED_SHOPPING.actionName -> ACTION_RECOVERED_SHOPPING
                ACTION_SHOPPING_ITEM_COMPLETED.actionName -> ACTION_SHOPPING_ITEM_COMPLETED
                ACTION_EDIT_SHOPPING_ITEM.actionName -> ACTION_EDIT_SHOPPING_ITEM
                else -> ACTION_UNKNOWN
            }
        }
    }
}
