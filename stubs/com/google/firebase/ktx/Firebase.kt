// Stand-in for the Firebase entry object that the Kotlin extensions hang off.
package com.google.firebase.ktx

object Firebase
