package concurrency

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * The executors the app hands to callback-based APIs; [executor] runs on the main thread.
 */
object AppExecutors {
    @JvmStatic
    val executor: Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
