/*
 * Wraps a CMS home block with the jackpot text and winner count that fill its placeholders. The
 * gradient and foreground rows bind it so their layouts can show the title and message with values
 * substituted. Data-class equality over all three fields drives diffing.
 */
package app.home.block

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock

data class HomeBlockContent(
    val pageBlock: HomePageBlock,
    val jackpot: String?,
    val winners: Int?
) {

    /**
     * Replaces {{JackpotEuros}} and then {{NumberOfWinners}}, ignoring case, and a null value
     * skips its step. Example: "Win {{jackpoteuros}}" with jackpot "7.500.000" gives "Win
     * 7.500.000". A null message stays null.
     */
    fun getFormattedMessage(): String? {
        return pageBlock.message
            .let { message ->
                jackpot?.let {
                    message?.replace(
                        "{{JackpotEuros}}",
                        it,
                        ignoreCase = true
                    )
                } ?: message
            }
            .let { message ->
                winners?.let {
                    message?.replace(
                        "{{NumberOfWinners}}",
                        it.toString(),
                        ignoreCase = true
                    )
                } ?: message
            }
    }

    fun getFormattedTitle(): String? {
        return pageBlock.title
            .let { title ->
                jackpot?.let {
                    title?.replace(
                        "{{JackpotEuros}}",
                        it,
                        ignoreCase = true
                    )
                } ?: title
            }
            .let { title ->
                winners?.let {
                    title?.replace(
                        "{{NumberOfWinners}}",
                        it.toString(),
                        ignoreCase = true
                    )
                } ?: title
            }
    }
}
