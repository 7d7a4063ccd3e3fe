/*
 * Maps each emission of all stored sticky notes to the ones not flagged deleted, keeping their
 * order.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.repository.StickyNotesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/** The notes home shows: a deleted note stays stored, flagged, until its deletion is synced, but no longer shows. */
class GetStickyNotesDataStreamUseCase @Inject constructor(
    private val repository: StickyNotesRepository
) {

    /**
     * The filter runs on every emission, so a note disappears as soon as its deleted flag is
     * stored.
     */
    operator fun invoke() = repository.getAll().map { notes -> notes.filter { !it.deleted } }
}
