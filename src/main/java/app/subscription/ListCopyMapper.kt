/*
 * Wraps a copy of the given draw results in a successful Result.
 */
package app.subscription

import app.result.Result
import nl.jalsatra.android.core.openapi.models.DrawResult

object ListCopyMapper : (List<DrawResult>) -> Result<List<DrawResult>> {
    override fun invoke(draws: List<DrawResult>) = Result.Success(draws.toList())
}
