// Stand-in for the Google API Client (HTTP types), written from the app's callers: types only, nothing is sent.
package com.google.api.client.http

abstract class HttpTransport

interface HttpRequestInitializer
