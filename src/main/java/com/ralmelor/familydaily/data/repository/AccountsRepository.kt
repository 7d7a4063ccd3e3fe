/*
 * Turns account responses from the remote source into local state: API key and email in
 * SessionManager, active account and profile ids in UserPreferences, account and profile entities
 * in local stores, and a derived list of shared Google calendars. The password, Google token and
 * QR login paths follow the same order. They call the remote source, check whether old data must
 * be cleared, save the session and ids, store the entities, and then rebuild the calendar list.
 * Account creation clears data unconditionally and skips profiles and calendars. The calendar step
 * reads the active profile id, so that id must be stored before the step runs.
 */
package com.ralmelor.familydaily.data.repository

import com.crazylegend.common.orFalse
import com.crazylegend.datetime.currentCalendar
import com.ralmelor.familydaily.data.local.data_source.AccountLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.GoogleCalendarLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.ProfileLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.toExternal
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.mappers.AccountResponseToEntityMapper
import com.ralmelor.familydaily.data.mappers.ProfileResponseToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.AccountsRemoteDataSourceImpl
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.AccountResponse
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.CreateAccountBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.QrLoginBody
import com.ralmelor.familydaily.data.remote.family_daily.models.accounts.SendQrCodeBody
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.model.GoogleCalendar
import com.ralmelor.familydaily.model.toEntity
import java.util.Calendar
import javax.inject.Inject

class AccountsRepository @Inject constructor(
    private var accountsRemoteDataSource: AccountsRemoteDataSourceImpl,
    private var accountLocalDataSource: AccountLocalDataSource,
    private var profileLocalDataSource: ProfileLocalDataSource,
    private var googleCalendarLocalDataSource: GoogleCalendarLocalDataSource,
    private val accountResponseToEntityMapper: AccountResponseToEntityMapper,
    private val profileResponseToEntityMapper: ProfileResponseToEntityMapper,
    private val sessionManager: SessionManager,
    private val userPreferences: UserPreferences,
    private val clearDataRepository: ClearDataRepository,
) {

    suspend fun createAccount(email: String, password: String?, googleUserId: String? = null, force: Boolean = false) {
        // Unix timestamp seven days from now
        val calendar = currentCalendar.apply {
            // Calendar.add normalises overflow: on the 28th of a 30-day month, adding 7 days gives
            // the 5th of the next month.
            add(Calendar.DAY_OF_MONTH, 7)
        }.timeInMillis.toUnix()
        val createAccountBody = CreateAccountBody(email, password, googleUserId, force, calendar)
        val createAccountResponse = accountsRemoteDataSource.creteAccount(createAccountBody)
        onAccountCreated(createAccountResponse)
    }

    /**
     * Unlike the login paths, this always clears data and saves only the account entity. It sets
     * no active profile id and stores no profiles or calendars.
     */
    private suspend fun onAccountCreated(accountResponse: AccountResponse) {
        // Clearing comes before the session, id and entity saves, so the new values are written
        // after it.
        clearDataRepository.clear()
        saveSessionData(accountResponse)
        saveActiveAccountId(accountResponse.id)

        val accountEntity = accountResponseToEntityMapper.map(accountResponse)
        accountLocalDataSource.save(accountEntity)
    }

    suspend fun logIn(email: String, password: String) {
        val response = accountsRemoteDataSource.logIn(email, password)
        onLoginResponse(response, email)
    }

    suspend fun logInWithGoogle(token: String) {
        val response = accountsRemoteDataSource.logInWithGoogle(token)
        onLoginResponse(response, null)
    }

    private suspend fun onLoginResponse(accountResponse: AccountResponse, email: String?) {
        val accountId = accountResponse.id
        // The profile matching the login e-mail, otherwise the main profile
        val profileId =
            (if (email != null) accountResponse.profiles?.find { it.email.equals(email, ignoreCase = true) }?.id else null)
                ?: accountResponse.profiles?.first { it.mainProfile }?.id!!

        // Runs before the new account and profile ids are written to preferences.
        clearDataRepository.checkToClearData(accountId, profileId)

        saveSessionData(accountResponse)
        saveActiveAccountId(accountId)
        saveActiveProfileId(profileId)

        val accountEntity = accountResponseToEntityMapper.map(accountResponse)
        val profileListEntity = profileResponseToEntityMapper.map(accountResponse.profiles ?: emptyList())

        accountLocalDataSource.save(accountEntity)
        profileLocalDataSource.save(profileListEntity)

        // Must follow saveActiveProfileId and the profile save, because it reads the active id
        // with !! and looks that profile up locally.
        updateExternalGoogleCalendarToDisplay(accountResponse)
    }

    fun isAuthorized(): Boolean {
        return sessionManager.isAuthorized()
    }

    /**
     * The profile id comes from the caller, not the response, and it is returned unchanged. The
     * clear check uses the argument accountId, while preferences store response.id.
     */
    suspend fun qrLogin(accountId: String, apiKey: String, profileId: String): String {
        val qrLoginBody = QrLoginBody(accountId, apiKey, profileId)
        val response = accountsRemoteDataSource.qrLogIn(qrLoginBody)

        clearDataRepository.checkToClearData(accountId, profileId)

        saveSessionData(response)
        saveActiveAccountId(response.id)
        saveActiveProfileId(profileId)

        val accountEntity = accountResponseToEntityMapper.map(response)
        val profileListEntity = profileResponseToEntityMapper.map(response.profiles ?: emptyList())

        accountLocalDataSource.save(accountEntity)
        profileLocalDataSource.save(profileListEntity)

        updateExternalGoogleCalendarToDisplay(response)

        return qrLoginBody.profileId
    }

    /**
     * Failures of the remote call are reported through the project's result helper as a Result
     * rather than as this function's own exception.
     */
    suspend fun sendQrCode(email: String): Result<Unit> = result {
        val sendQrCodeBody = SendQrCodeBody(email)
        accountsRemoteDataSource.sendQrCode(sendQrCodeBody)
    }

    private fun saveSessionData(accountResponse: AccountResponse) {
        sessionManager.apiKey = accountResponse.apiKey
        sessionManager.email = accountResponse.email
    }

    private fun saveActiveAccountId(accountId: String) {
        userPreferences.activeAccountId = accountId
    }

    private fun saveActiveProfileId(profileId: String) {
        userPreferences.activeProfileId = profileId
    }

    /**
     * Refreshes the session and stored entities without clearing data or changing active ids. The
     * calendar step needs an active profile id already stored, or its !! throws.
     */
    suspend fun save(accountResponse: AccountResponse) {
        saveSessionData(accountResponse)
        val accountEntity = accountResponseToEntityMapper.map(accountResponse)
        val profileListEntity =
            profileResponseToEntityMapper.map(accountResponse.profiles ?: emptyList())

        accountLocalDataSource.save(accountEntity)
        profileLocalDataSource.save(profileListEntity)

        updateExternalGoogleCalendarToDisplay(accountResponse)
    }

    /**
     * Walks every profile, every Google account and every calendar in the response. It keeps a
     * calendar only if shareEnable is true and its profiles list contains the active profile's id.
     * For example, a shared calendar listing ids ["p1","p2"] is kept when the active profile is
     * p2. If a local entry has the same account name and identifier, it is reused so its other
     * local fields survive; only the server-provided fields below are overwritten.
     */
    private suspend fun updateExternalGoogleCalendarToDisplay(accountResponse: AccountResponse) {
        val external = mutableListOf<GoogleCalendar>()
        val existing = googleCalendarLocalDataSource.getGoogleCalendars()

        // Throws if no active profile id has been saved.
        val activeProfileId = userPreferences.activeProfileId!!
        // Returns without saving anything if the active profile is not yet in the local profile
        // store.
        val currentProfileId = (profileLocalDataSource.get(activeProfileId) ?: return).id

        // With no profiles in the response, the stored calendars are left as they were.
        if ((accountResponse.profiles ?: emptyList()).isEmpty()) return

        accountResponse.profiles?.forEach { profile ->
            if (profile.calendarSettings?.listGoogleAccount?.isNotEmpty() == true) {
                profile.calendarSettings?.listGoogleAccount?.forEach { googleAccount ->
                    if (!googleAccount.listCalendars.isNullOrEmpty()) {
                        // orFalse treats a null shareEnable or a null profiles list as not shared
                        // with this profile.
                        googleAccount.listCalendars?.forEach { googleCalendar ->
                            if (googleCalendar.shareEnable.orFalse() && googleCalendar.profiles?.any { id -> id == currentProfileId }
                                    .orFalse()
                            ) {
                                val googleCalendarToAdd = existing.find { local ->
                                    local.googleAccount == googleAccount.accountName && local.identifier == googleCalendar.identifier
                                }?.toExternal() ?: GoogleCalendar()

                                googleCalendarToAdd.googleAccount = googleAccount.accountName
                                googleCalendarToAdd.identifier = googleCalendar.identifier
                                googleCalendarToAdd.name = googleCalendar.name
                                googleCalendarToAdd.shareEnable = googleCalendar.shareEnable
                                googleCalendarToAdd.visibility = googleCalendar.visibility
                                googleCalendarToAdd.lastServerSyncDate =
                                    googleCalendar.lastServerSyncDate

                                external.add(googleCalendarToAdd)
                            }
                        }
                    }
                }
            }
        }

        // Saves whatever was collected, which can be an empty list when no calendar qualifies.
        googleCalendarLocalDataSource.save(external.map { it.toEntity() })
    }
}
