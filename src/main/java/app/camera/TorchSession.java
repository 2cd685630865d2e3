/*
 * Remembers whether the torch is on; each switch to off resets the shared counter to zero under
 * its monitor. The controller argument is not kept.
 */
package app.camera;

public final class TorchSession {

    public final CounterState lock = new CounterState();
    public boolean enabled = false;

    public TorchSession(CameraController cameraControl) {
    }

    public final void setEnabled(boolean enabled) {
        // Repeating the current value is a no-op and leaves the counter untouched.
        if (enabled == this.enabled) return;
        this.enabled = enabled;
        if (!enabled) {
            CounterState lock = this.lock;
            synchronized (lock.monitor) {
                lock.counter = 0;
            }
        }
    }

}
