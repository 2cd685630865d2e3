package di

/** The component's module for the Room database and its DAOs. */
class StorageModule
