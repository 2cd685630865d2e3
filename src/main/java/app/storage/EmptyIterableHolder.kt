/*
 * Exposes an always-empty items list and calls storageManager.prepare once per instance.
 */
package app.storage

import storagemanager.StorageManager

class EmptyIterableHolder(storageManager: StorageManager): IterableHolder {
    val items: Iterable<Any> = emptyList()

    init {
        storageManager.prepare()
    }
}
