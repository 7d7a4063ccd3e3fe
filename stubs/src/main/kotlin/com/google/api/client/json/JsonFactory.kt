// Stand-in for the Google API Client (JSON factory type), written from the app's callers.
package com.google.api.client.json

abstract class JsonFactory
