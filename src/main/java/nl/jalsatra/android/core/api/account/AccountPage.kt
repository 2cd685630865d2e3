package nl.jalsatra.android.core.api.account

import com.squareup.moshi.Json

/**
 * The CMS account page (items/accountpagelot), fetched and stored whole by AccountService: the
 * entries of the account menu.
 */
class AccountPage(@Json(name = "Items") val items: Array<MenuItem> = emptyArray())
