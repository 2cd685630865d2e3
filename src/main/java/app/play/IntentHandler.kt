package app.play

import android.content.Intent

/**
 * Generic interface for handling [Intent]s.
 */
interface IntentHandler {
    /**
     * Handle the given [intent].
     */
    fun handle(intent: Intent)
}
