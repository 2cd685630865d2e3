package nl.jalsatra.android.core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.injection.AppEnvironment
import app.injection.ComponentModules
import app.injection.Environment
import app.push.PushNotifications
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.threetenabp.AndroidThreeTen
import com.uber.rxdogtag.RxDogTag
import config.Stage
import develop.flags.DevelopPreferences
import factories.AppContextHolder
import featureFlags.FeatureFlagRegistry
import featureFlags.SharedPrefsFeatureFlagStore
import io.reactivex.plugins.RxJavaPlugins
import logging.LogTree
import nl.delotto.lotto.R
import nl.jalsatra.android.splash.SplashActivity
import timber.log.Timber
import ui.base.RxErrorHandler
import kotlin.time.Duration.Companion.minutes

open class NloApplication : Application(), DefaultLifecycleObserver {

    companion object {
        lateinit var appComponent: AppEnvironment
    }

    private var backgroundTimestamp: Long = 0L

    override fun getSystemService(name: String): Any? {
        // the app component can be looked up like a system service
        if (AppEnvironment::class.java.name == name) {
            return appComponent
        }
        return super.getSystemService(name)
    }

    override fun onCreate() {
        super<Application>.onCreate()

        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        // Plant the Logs
        Timber.plant(LogTree())
        // The RxJava Error handler
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
        // Better stack traces for RxJava errors
        RxDogTag.install()
        // Plant Dark Launch Feature Flags
        FeatureFlagRegistry.apply {
            registeredStores.add(SharedPrefsFeatureFlagStore(this@NloApplication))
            // Custom debug FF store
            if (!Environment.isProduction) {
                registeredStores.add(DevelopPreferences(this@NloApplication))
            }
        }
        // Plant Local Timezone Data Initializer
        AndroidThreeTen.init(this)
        // Dependency Injection
        appComponent = ComponentModules().apply {
            contextHolder = AppContextHolder(this@NloApplication)
        }.build()

        appComponent.apply {
            close()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                navigator.applyThemeMode(navigator.preferences.getInt("theme_mode", 0))
            }
        }

        //Setup Notifications
        Braze.configure(
            this, BrazeConfig.Builder().apply {
                setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(false)
                val apiKey = PushNotifications.getBrazeApiKey(appComponent.tracker.getEnvironment())
                setApiKey(apiKey)
                setCustomEndpoint("sdk.fra-01.braze.eu")
            }.build()
        )

        PushNotifications.setup(applicationContext)
        // Create NotificationChannel, which only exists from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelId = getString(R.string.app_name)
            val notificationChannel = NotificationChannel(notificationChannelId, notificationChannelId, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        Braze.enableSdk(this)
        PushNotifications.setup(this)

        // Migrate old Push Notification setting to Braze
        if (appComponent.session.isLoggedIn &&
            appComponent.session.sessionPreferences.preferences.getBoolean("notifications_has_migrated_to_braze", false)
        ) {
            // We have migrated
        } else {
            // We have not migrated yet
            Braze.getInstance(this).currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
            Timber.i("Setting user as subscribed BRAZE")
        }

        val appEnv = if (Stage.get() == Stage.PRODUCTION) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val config = AdjustConfig(this, "", appEnv).apply {
            setLogLevel(LogLevel.SUPRESS)
            setAppSecret(1, 0, 0, 0, 0)
        }

        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * OnCreate is called once the app is in the 'created' state
     * @param owner The component that we're observing
     */
    override fun onCreate(owner: LifecycleOwner) {}

    /**
     * OnStart is only called once the app is in the 'started' state
     * @param owner The component that we're observing
     */
    override fun onStart(owner: LifecycleOwner) {
        // ignore on startup, backgroundTimestamp is 0L on 1st launch,
        // and it could cross the threshold of 30min
        if (backgroundTimestamp == 0L) {
            return
        }

        // launch splash once the session timeout threshold is crossed
        val SESSION_TIMEOUT_THRESHOLD = 30.minutes.inWholeMilliseconds
        if (System.currentTimeMillis() - backgroundTimestamp > SESSION_TIMEOUT_THRESHOLD) {
            val intent = Intent(baseContext, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addCategory(Intent.CATEGORY_DEFAULT)
                component = ComponentName(baseContext.packageName, SplashActivity::class.java.name)
            }
            baseContext.startActivity(intent)
        }
    }

    /**
     * OnResume is only called once the app is in the 'resumed' state
     * @param owner The component that we're observing
     */
    override fun onResume(owner: LifecycleOwner) {}

    /**
     * OnPause is called before the app moves to the 'started' state
     * @param owner The component that we're observing
     */
    override fun onPause(owner: LifecycleOwner) {}

    /**
     * OnStop is called before the app moves to the 'created' state
     * @param owner The component that we're observing
     */
    override fun onStop(owner: LifecycleOwner) {
        backgroundTimestamp = System.currentTimeMillis()
    }

    /**
     * OnDestroy is called before the app moves to the 'destroyed' state
     * @param owner The component that we're observing
     */
    override fun onDestroy(owner: LifecycleOwner) {}

    class AdjustLifecycleCallbacks : BrazeActivityLifecycleCallbackListener() {
        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            Adjust.onResume()
        }
    }

}
