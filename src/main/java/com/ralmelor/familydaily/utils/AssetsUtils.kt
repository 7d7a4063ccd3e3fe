/*
 * Reads a bundled asset file into a String on the injected IO dispatcher, so callers suspend
 * instead of blocking. An IOException, such as a missing asset, is printed and turned into null,
 * so callers must treat null as failure.
 */
package com.ralmelor.familydaily.utils

import android.content.Context
import com.ralmelor.familydaily.di.IoDispatcher
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class AssetsUtils @Inject constructor(
        @ApplicationContext private val context: Context,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher) {

    suspend fun readFile(fileName: String): String? {
        return withContext(ioDispatcher + Job()) {
            try {
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                // Bytes are decoded with the platform default charset, not a fixed one.
                String(buffer, Charset.defaultCharset())
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
}
