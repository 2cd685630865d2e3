/*
 * Turns a draws response into a list of its draws, empty when the array is null.
 */
package app.subscription

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawsToListMapper : (DrawsResponse) -> List<Draw> {
    override fun invoke(response: DrawsResponse): List<Draw> = response.draws?.toList() ?: emptyList()
}
