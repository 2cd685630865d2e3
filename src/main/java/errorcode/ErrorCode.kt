package errorcode

import androidx.annotation.StringRes
import nl.delotto.lotto.R

/**
 * A failure that the app finds itself, named by [type]; ErrorMapper shows it with the type's [Type.message].
 */
class ErrorCode(val type: Type) {

    enum class Type(@StringRes val message: Int) {
        SimilarPassword(R.string.error_similar_password)
    }
}
