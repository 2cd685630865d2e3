package app.session

/**
 * The app-wide service that the view models and the CMS config are handed; no caller reads a
 * member of it.
 */
class AppService
