package runtime.permissions.request

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

/**
 * Stand-in for the runtime-permission library's PermissionRequester (not served): emits whether
 * the permission is granted; when it is not, asks the system for it, so a later request sees
 * the person's answer.
 */
class PermissionRequester(private val activity: FragmentActivity) {
    fun request(permission: String): Observable<Boolean> {
        val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        return Observable.just(granted)
    }
}
