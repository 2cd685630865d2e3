/*
 * Converts a ClientException into an ApiError and fails the given CompletableEmitter with it when
 * run is called.
 */
package account

import errors.ApiError
import io.reactivex.CompletableEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException

internal class SetMfaDisabledErrorCallback(
    private val emitter: CompletableEmitter,
    private val error: ClientException,
) {
    public fun run() {
        emitter.onError(ApiError.from(error))
    }
}
