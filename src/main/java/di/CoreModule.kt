package di

import android.content.Context
import android.content.SharedPreferences

/** The component's module for the session and app services; they all keep their state in the session preferences. */
class CoreModule {
    fun sessionPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("session_preferences", Context.MODE_PRIVATE)
}
