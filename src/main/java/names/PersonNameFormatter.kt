/*
 * Joins first, middle and last name with single spaces.
 */
package names

import nl.jalsatra.android.core.openapi.player.models.PersonalDetails

fun formatFullName(details: PersonalDetails): String {
    // Null and blank parts are dropped, others trimmed: "A", null, " B " gives "A B"; all blank
    // gives "".
    return listOfNotNull(
        details.firstName,
        details.middleName,
        details.lastName
    )
        .filterNot { it.isBlank() }
        .joinToString(" ", transform = { it.trim() })
}
