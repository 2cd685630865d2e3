/*
 * Interface with no members, and Default as its one object implementation.
 */
package app.common

interface ConfigProvider {
    object Default: ConfigProvider
}
