/*
 * Gives synchronisation one entry point: syncDatas passes the parameters object unchanged to
 * DatasService.datas and returns its result.
 */
package com.ralmelor.familydaily.data.remote.family_daily.data_sourse

import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatasParameters
import com.ralmelor.familydaily.data.remote.family_daily.services.DatasService

import javax.inject.Inject

class DatasRemoteDataSource @Inject constructor(
    private val datasService: DatasService
) {
    suspend fun syncDatas(datasParameter: NetworkDatasParameters) =
        datasService.datas(datasParameter)
}
