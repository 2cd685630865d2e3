/*
 * Holds a list of TypeMapper items, exposed to Java as a public field.
 */
package app.wrapper

import weldetix.TypeMapper

class ItemList(@JvmField val items: List<TypeMapper>)
