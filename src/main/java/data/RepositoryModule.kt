package data

/** The component's module for the repositories of the API and CMS data (player, wallet, emergency messages, CMS config). */
class RepositoryModule
