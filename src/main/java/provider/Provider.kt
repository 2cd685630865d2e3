package provider

/** One object of the app's dependency graph, built on get() (the component's factories implement it). */
interface Provider<T> : javax.inject.Provider<T>
