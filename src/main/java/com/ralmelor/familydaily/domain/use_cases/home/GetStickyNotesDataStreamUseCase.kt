package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.repository.StickyNotesRepository
import javax.inject.Inject

class GetStickyNotesDataStreamUseCase @Inject constructor(
    private val repository: StickyNotesRepository
) {

    operator fun invoke() = repository.getAll()
}
