/*
 * Finishes the fragment's host activity when run; does nothing once the fragment is detached.
 */
package changepassword.ui

internal class DismissActivityRunnable(
    private val fragment: ChangePasswordFragment
) : Runnable {

    override fun run() {
        fragment.activity?.finish()
    }
}
