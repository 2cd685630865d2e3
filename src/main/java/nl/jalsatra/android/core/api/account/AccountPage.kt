package nl.jalsatra.android.core.api.account

/**
 * The CMS account page (items/accountpagelot), fetched and stored whole by AccountService; no
 * caller reads a field of it.
 */
class AccountPage
