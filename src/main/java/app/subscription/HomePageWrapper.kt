/*
 * Wraps a loaded home page in Result.Success so it can be mapped into a Result stream.
 */
package app.subscription

import app.result.Result
import io.reactivex.functions.Function
import nl.jalsatra.android.core.api.cms.homepage.HomePage

internal object HomePageWrapper : Function<HomePage, Result<HomePage>> {
    override fun apply(page: HomePage): Result<HomePage> = Result.Success(page)
}
