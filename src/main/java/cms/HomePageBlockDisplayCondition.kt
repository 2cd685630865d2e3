package cms

/**
 * When a CMS home page block is shown; a block without a condition counts as Other.
 */
enum class HomePageBlockDisplayCondition { Other }
