package nl.jalsatra.android.home

/**
 * Takes the session's updates while the player is logged in: a session that no longer holds ends in
 * the relogin, as a failing session check does.
 */
class AccountStateConsumer(private val viewModel: HomeSessionViewModel) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        if (!valid) viewModel.sessionState.postValue(HomeSessionViewModel.SessionState.SessionError)
    }
}
