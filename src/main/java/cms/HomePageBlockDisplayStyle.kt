package cms

/**
 * Where a CMS home page block shows its image: none, beside the text, or behind it (plain or
 * under the primary or secondary gradient).
 */
enum class HomePageBlockDisplayStyle {
    None,
    InForeground,
    InBackground,
    InBackgroundWithPrimaryGradient,
    InBackgroundWithSecondaryGradient,
}
