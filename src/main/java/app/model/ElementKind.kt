/*
 * Lists three element kinds: switch, link and label.
 */
package app.model

enum class ElementKind {
    Switch,
    Link,
    Label,
}
