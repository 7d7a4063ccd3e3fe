// Stand-in for Firebase KTX (com.google.firebase.ktx), written from the app's callers: the Firebase entry object the product extensions hang on.
package com.google.firebase.ktx

object Firebase
