/*
 * Turns the stored logs for one data id into UI rows. Each row holds the acting profile's name and
 * a formatted date, and it is rebuilt on every repository emission.
 */
package com.ralmelor.familydaily.domain.use_cases.log

import com.ralmelor.familydaily.data.repository.LogsRepository
import com.ralmelor.familydaily.domain.use_cases.GetProfileNameUseCase
import com.ralmelor.familydaily.ui.model.LogUi
import com.ralmelor.familydaily.utils.time.format
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetListLogsUseCase @Inject constructor(
    private val logsRepository: LogsRepository,
    private val getProfileName: GetProfileNameUseCase
) {
    /**
     * The logs of one list, shopping list or event, newest first, each with the name of the
     * profile that acted and its date; re-emits as logs are added.
     */
    operator fun invoke(dataId: String): Flow<List<LogUi>> =
        logsRepository.getListLogs(dataId).map { logs ->
            logs.map { log ->
                LogUi(
                    name = getProfileName(log.profileId),
                    action = log.action,
                    formattedDate = log.date.format(LOG_DATE_FORMAT)
                )
            }
        }

    companion object {
        /**
         * Read as a date pattern: day without a leading zero, short month, and 12-hour time with
         * an AM/PM marker. For example, 14:05 on 3 March shows as "3 Mar, 02:05 PM", with month
         * and marker depending on locale.
         */
        private const val LOG_DATE_FORMAT = "d MMM, hh:mm a"
    }
}
