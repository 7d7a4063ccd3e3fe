package com.ralmelor.familydaily.model.generate

/**
 * Produces new model instances of type T.
 */
interface ModelGenerator<T> {
    /**
     * Generate a new base event for the specified [starts]
     */
    suspend fun generateNew(starts: Long?): T

}
