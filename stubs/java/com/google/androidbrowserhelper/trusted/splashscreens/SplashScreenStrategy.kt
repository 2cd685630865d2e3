// Stand-in (see ../TwaLauncher.kt): the splash screen a Trusted Web Activity shows while it starts; the app shows none.
package com.google.androidbrowserhelper.trusted.splashscreens

interface SplashScreenStrategy
