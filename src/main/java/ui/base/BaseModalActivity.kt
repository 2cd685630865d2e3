package ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import nl.delotto.lotto.R

/**
 * A screen shown as a modal: hosts the fragment from [createFragment], with a close button in the action bar
 * when [showsCloseButton] says so.
 */
abstract class BaseModalActivity : BaseActivity<ViewDataBinding>() {

    override val layoutId = R.layout.activity_modal

    protected abstract fun createFragment(): BaseFragment<*>

    protected open fun showsCloseButton() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(showsCloseButton())
            setHomeAsUpIndicator(R.drawable.ic_close_black_24dp)
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
