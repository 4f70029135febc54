// Firebase Realtime Database Kotlin extension: part of the working replacement (not Google's code).
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** The app's database: FirebaseDatabase.getInstance(). */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
