package cms

/**
 * The height of a CMS home page block: full, or half as tall.
 */
enum class HomePageBlockSize { Full, Half }
