package app.permissions

import android.os.Build

/** Whether posting notifications needs the runtime permission, which Android asks for from 13 (Tiramisu) on. */
object NotificationPermissionChecker {
    fun isRuntimePermissionRequired() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
