/*
 * Lists screens; the Moshi fallback annotation maps any unrecognized name to Unknown.
 */
package app.emergency

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "Unknown")
enum class Screen {
    Home,
    Club,
    Account,
    MyTickets,
    Buy,
    DrawResult,
    Login,
    Scan,
    NorreTia,
    Unknown
}
