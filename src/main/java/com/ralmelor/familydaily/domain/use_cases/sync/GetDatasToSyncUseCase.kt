/*
 * Injectable class with an empty body, holding no state or operations.
 */
package com.ralmelor.familydaily.domain.use_cases.sync

import javax.inject.Inject

class GetDatasToSyncUseCase @Inject constructor() {

}
