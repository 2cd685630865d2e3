package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`), not a test: Robolectric hosts the app. It creates the
 * Application from the manifest, launches the launcher activity, runs the main looper and starts each activity that
 * the app asks for, until no screen follows for [SETTLE_MS]; for each screen reached it lays it out at the display size, saves a screenshot in
 * target/screens and prints the texts that show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var number = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // Not made visible: the host lays out and draws each screen itself (show), so a screen that holds back its
            // first frame (the splash waits for the config) does not keep the looper busy.
            val activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get()
            intent = null
            val started = System.currentTimeMillis()
            while (intent == null && System.currentTimeMillis() - started < SETTLE_MS) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(app).nextStartedActivity
                Thread.sleep(50)
            }
            // What the screen loads in the background lands before it is shown.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            show(activity, ++number)
        }
    }

    private fun show(activity: Activity, number: Int) {
        val root = activity.window.decorView
        // What a frame does before drawing: the data bindings apply their pending values.
        bindings(root)
        val metrics = activity.resources.displayMetrics
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        println("== screen $number: ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/$number-${activity.javaClass.simpleName}.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   screenshot: $file")
        }
    }

    private fun bindings(view: View) {
        DataBindingUtil.getBinding<ViewDataBinding>(view)?.executePendingBindings()
        if (view is ViewGroup) (0 until view.childCount).forEach { bindings(view.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        const val SETTLE_MS = 10_000L
    }
}
