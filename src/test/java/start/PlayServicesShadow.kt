package start

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's Play services, which Robolectric's device lacks: the host reports them available, as on
 * a phone that has them (robolectric.properties registers it for the start command and the tests).
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesShadow {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = result

    companion object {
        /** What the device answers; a test of a device without Play services sets another code. */
        var result = ConnectionResult.SUCCESS
    }
}
