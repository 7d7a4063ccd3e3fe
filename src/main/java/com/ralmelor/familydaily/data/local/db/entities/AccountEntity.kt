/*
 * Room row for the account, mapped to the app model through asExternal.
 */
package com.ralmelor.familydaily.data.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.model.Account

/**
 * The signed-in account; the table holds at most one row.
 */
@Entity(tableName = "account")
data class AccountEntity(
    @PrimaryKey val id: String,
    val email: String,
    val apiKey: String,
    val dtCreated: Long,
    @ColumnInfo(name = "subscriptionType") val sub: String?,
    val trialEnd: Long?,
    val hasPassword: Boolean?
)

/**
 * The model gets neither apiKey nor hasPassword; those stay in the database only.
 */
fun AccountEntity.asExternal() = Account(
    id = id,
    email = email,
    dtCreated = dtCreated,
    sub = sub,
    trialEnd = trialEnd
)
