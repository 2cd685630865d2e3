package analytics

/**
 * How a spotlight overlay was closed; [source] completes the close event's "Via ..." status.
 */
enum class CloseReason(val source: String) {
    Button("knop"),
    Back("terugknop")
}
