package app.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Audio-record permission check for the dakal call client: a call can only start or be answered
 * with the microphone permission; asking goes through the app's PermissionRequester.
 */
class AudioPermissionRequester(
    private val context: Context,
    private val permissionRequester: PermissionRequester,
) : AudioPermissionHandler {
    override fun hasAudioRecordPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun requestAudioPermission() {
        permissionRequester.requestPermission(Manifest.permission.RECORD_AUDIO)
    }
}
