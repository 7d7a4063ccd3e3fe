/*
 * Streams a response body to a file as a cold flow on the IO dispatcher, reporting progress and
 * then the saved file.
 */
package com.ralmelor.familydaily.data.remote.family_daily.download

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * Events of one download: a run of Progress values, then a single Finished.
 */
sealed class Download {
    data class Progress(val percent: Int) : Download()
    data class Finished(val file: File) : Download()
}

/**
 * Writes the body to [directory]/[filename], emitting the percentage written (when the length is
 * known) and then the saved file.
 */
fun ResponseBody.downloadToFileWithProgress(directory: File, filename: String): Flow<Download> =
    flow {
        // Zero goes out before any IO, so collectors can show the start.
        emit(Download.Progress(0))
        directory.mkdirs()
        val file = File(directory, filename)
        // An unknown length is not positive, so only 0 and Finished are emitted.
        val total = contentLength()
        byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var written = 0L
                var read = input.read(buffer)
                while (read >= 0) {
                    output.write(buffer, 0, read)
                    written += read
                    // One event per buffer read, so a percentage can repeat. With a total of 2000
                    // and 500 written, this gives 25; the Long math avoids overflow.
                    if (total > 0) emit(Download.Progress((written * 100 / total).toInt()))
                    read = input.read(buffer)
                }
            }
        }
        // Sent after both streams are closed, so the file is complete.
        emit(Download.Finished(file))
    }.flowOn(Dispatchers.IO)
