/*
 * Sends a parameters body to the account's datas endpoint and returns the combined NetworkDatas
 * reply from one POST.
 */
package com.ralmelor.familydaily.data.remote.family_daily.services

import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatas
import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatasParameters
import retrofit2.http.Body
import retrofit2.http.POST

interface DatasService {
	@POST("/api/accounts/me/datas")
	suspend fun datas(@Body body: NetworkDatasParameters): NetworkDatas
}
