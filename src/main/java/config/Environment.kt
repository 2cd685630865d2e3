/*
 * Lists the five deployment targets that each config extension lookup matches.
 */
package config

enum class Environment { Test, Development, Acceptance, PreProduction, Production }
