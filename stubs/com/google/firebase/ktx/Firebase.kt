/*
 * Stand-in for Firebase's KTX entry point (not served to this build): only what the app calls.
 */
package com.google.firebase.ktx

object Firebase
