package di

/** The component's module for the HTTP side: its factories build the clients, the signer, Moshi and the CMS Retrofit. */
class ApiModule
