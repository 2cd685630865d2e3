/*
 * Keeps the application's base context for code that needs a Context.
 */
package factories

import android.app.Application
import android.content.Context

class AppContextHolder(application: Application) {
    val context: Context = application.baseContext
}
