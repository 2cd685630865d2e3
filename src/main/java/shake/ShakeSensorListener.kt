package shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Watches the accelerometer between [start] and [stop] and tells [listener] when the phone is shaken
 * (the number chooser's quick pick).
 */
class ShakeSensorListener(private val listener: ShakeListener) : SensorEventListener {

    interface ShakeListener {
        fun onShake()
    }

    private var sensorManager: SensorManager? = null
    private var lastShakeMillis = 0L

    /** Does nothing on a device without an accelerometer. */
    fun start(sensorManager: SensorManager, samplingPeriod: Int) {
        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        this.sensorManager = sensorManager
        sensorManager.registerListener(this, accelerometer, samplingPeriod)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        sensorManager = null
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        val force = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        val now = System.currentTimeMillis()
        // One shake moves the phone back and forth several times; those samples count once.
        if (force > SHAKE_THRESHOLD_G && now - lastShakeMillis > SHAKE_INTERVAL_MILLIS) {
            lastShakeMillis = now
            listener.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.5f
        const val SHAKE_INTERVAL_MILLIS = 1000L
    }
}
