package nl.jalsatra.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nl.delotto.lotto.R
import org.junit.Assert.assertEquals
import org.xmlpull.v1.XmlPullParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** Every app layout inflates through data binding, as the screens inflate them: its binding maps and casts its views. */
// Real text measures: the prize digits size their bitmaps from the font.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val own = java.io.File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.toSet()
        val failures = R.layout::class.java.fields.filter { it.name in own }.mapNotNull { field ->
            runCatching {
                // A layout whose root is <merge> inflates only into its parent.
                val merge = context.resources.getLayout(field.getInt(null)).use { while (it.next() != XmlPullParser.START_TAG) Unit; it.name == "merge" }
                DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), merge)
            }.exceptionOrNull()?.let { "${field.name}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
