// Stand-in for the Google API Client Android HTTP transport, written from the app's callers: a transport that reaches nothing.
package com.google.api.client.extensions.android.http

import com.google.api.client.http.HttpTransport

object AndroidHttp {
    @JvmStatic
    fun newCompatibleTransport(): HttpTransport = object : HttpTransport() {}
}
