@file:JvmName("QrLoginViewModelKt")

package com.ralmelor.familydaily.presentation.auth.scan_qr_code

import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

/**
 * Takes all parameters from the query string of the URL read from the qr code
 * @param url URL whose query is split
 * @return Map<String, String> with the decoded parameters
 */
@Throws(UnsupportedEncodingException::class)
fun splitQuery(url: URL): Map<String, String> {
    val queryPairs = LinkedHashMap<String, String>()
    // Empty trailing segments, as in "a=1&", are dropped so they are not parsed as pairs.
    val pairs = url.query.split("&".toRegex()).dropLastWhile { it.isEmpty() }
    for (pair in pairs) {
        // A pair with no '=' gives -1 and substring throws; a repeated key keeps its last value.
        val idx = pair.indexOf("=")
        queryPairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
    }
    return queryPairs
}
