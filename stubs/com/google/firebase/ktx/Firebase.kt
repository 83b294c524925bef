package com.google.firebase.ktx

/** Stand-in for the Firebase handle that the analytics accessor extends (not the real SDK). */
object Firebase
