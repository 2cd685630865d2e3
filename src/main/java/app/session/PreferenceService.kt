package app.session

/**
 * The preference service that the account and settings view models are handed.
 */
class PreferenceService
