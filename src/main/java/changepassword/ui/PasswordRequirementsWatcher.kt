/*
 * After each text change, updates four requirement icons: length, uppercase letter, digit and
 * symbol. Each check sets either a green or a grey check image with a matching content
 * description. The binding is fetched through ChangePasswordFragment.bindingOf on every access.
 * The fragment attaches this watcher when the login feature is not disabled.
 */
package changepassword.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ChangePasswordBaseBinding
import nl.delotto.lotto.R

internal class PasswordRequirementsWatcher(
    private val fragment: ChangePasswordFragment
) : TextWatcher {

    /**
     * Fetched on every access, so the watcher always uses the fragment's current binding.
     */
    private val binding: ChangePasswordBaseBinding
        get() = ChangePasswordFragment.bindingOf(fragment)

    override fun afterTextChanged(editable: Editable?) {

        // A null editable leaves every icon unchanged.
        editable?.apply {
            // The text must have more than 11 characters: 12 characters turn the icon green, while
            // 11 keep it grey.
            if (this.length > 11) {
                binding.includedBinding.lengthIcon.setImageResource(R.drawable.ic_password_check_green)
                binding.includedBinding.lengthIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                binding.includedBinding.lengthIcon.setImageResource(R.drawable.ic_password_check_grey)
                binding.includedBinding.lengthIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }

            // matches requires the whole text to match, so the leading and trailing .* let the
            // capital letter appear anywhere. Only ASCII A to Z counts, so an accented capital
            // leaves the icon grey.
            if (".*[A-Z].*".toRegex().matches(this)) {
                binding.includedBinding.uppercaseIcon.setImageResource(R.drawable.ic_password_check_green)
                binding.includedBinding.uppercaseIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                binding.includedBinding.uppercaseIcon.setImageResource(R.drawable.ic_password_check_grey)
                binding.includedBinding.uppercaseIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }

            // Only the ASCII digits 0 to 9 count.
            if (".*[0-9].*".toRegex().matches(this)) {
                binding.includedBinding.digitIcon.setImageResource(R.drawable.ic_password_check_green)
                binding.includedBinding.digitIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                binding.includedBinding.digitIcon.setImageResource(R.drawable.ic_password_check_grey)
                binding.includedBinding.digitIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }

            // Only the listed ASCII punctuation counts. A space, a backtick or a backslash is not
            // in the class and leaves the icon grey.
            if (".*[!@#$%^&*()_+|~\\-='{}\\[\\]:\";<>?,./].*".toRegex().matches(this)) {
                binding.includedBinding.symbolIcon.setImageResource(R.drawable.ic_password_check_green)
                binding.includedBinding.symbolIcon.contentDescription = fragment.getString(R.string.content_description_check_correct)
            } else {
                binding.includedBinding.symbolIcon.setImageResource(R.drawable.ic_password_check_grey)
                binding.includedBinding.symbolIcon.contentDescription = fragment.getString(R.string.content_description_check_wrong)
            }
        }
    }

    /**
     * The before and on hooks do nothing; all the work happens in afterTextChanged.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
