package providers

/** The component's module for the repositories that the logged-in client serves (draws, orders, game info, subscriptions, CMS content). */
class SessionModule
