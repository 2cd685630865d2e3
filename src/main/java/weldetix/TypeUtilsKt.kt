/*
 * Checks whether a type, once unwrapped, is a SpecialType.
 */
package weldetix

fun AbstractType.isSpecialType(): Boolean = this.unwrap() is SpecialType
