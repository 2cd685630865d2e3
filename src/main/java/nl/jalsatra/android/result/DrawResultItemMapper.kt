/*
 * Wraps the Result.toItem extension as a (Result) -> Any function object.
 */
package nl.jalsatra.android.result

import mappers.toItem

import app.result.Result

object DrawResultItemMapper : (Result) -> Any {

    override operator fun invoke(result: Result): Any =
        result.toItem()
}
