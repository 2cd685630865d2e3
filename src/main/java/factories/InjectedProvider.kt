package factories

import app.session.AppService
import di.CoreModule
import provider.Provider

/** The app-wide service ([kind] 11, this factory's only kind). */
class InjectedProvider(module: CoreModule, kind: Int) : Provider<AppService> {
    override fun get() = AppService()
}
