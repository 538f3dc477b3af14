package com.melverex.asostationservice

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AsoApplication : Hilt_AsoApplication() {
    companion object {
        /** The server URL that the user saved; MainActivity keeps it current. */
        var remoteUrl: String = ""
    }
}
