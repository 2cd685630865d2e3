/*
 * Declares a single mapping from a visibility value to type annotations.
 */
package weldetix

import annotations.Visibilities

interface TypeMapper {
    fun map(visibility: Visibilities):TypeAnnotations

}
