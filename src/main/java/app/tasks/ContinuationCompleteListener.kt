/*
 * Resumes a suspended coroutine when a Play services Task completes. The coroutine receives the
 * task's exception, is cancelled if the task was cancelled, or else gets the result.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

public class ContinuationCompleteListener<TResult>(
    continuationImpl: CancellableContinuation<Any?>
) : OnCompleteListener<TResult> {

    public val continuation: CancellableContinuation<Any?> = continuationImpl

    override fun onComplete(task: Task<TResult>) {
        val exception = task.getException()
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            // getResult is reached only when there is no exception and no cancellation, because it
            // throws on a failed or cancelled task.
            if (task.isCanceled()) {
                continuation.cancel(null)
            } else {
                continuation.resume(task.getResult())
            }
        }
    }
}
