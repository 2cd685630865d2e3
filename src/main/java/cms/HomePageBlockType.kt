package cms

/**
 * The kind of a CMS home page block: a content block (text and link) or another (visual) block.
 */
enum class HomePageBlockType { ContentBlock, Other }
