package appcontext

import android.content.Context
import factories.AppContextHolder
import provider.Provider

/** The component's context: the one that the application's holder keeps ([kind] 13 is this factory's only kind). */
class ContextProviderFactory(private val holder: AppContextHolder, kind: Int) : Provider<Context> {
    override fun get() = holder.context
}
