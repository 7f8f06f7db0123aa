package app.update

/** What telephony runs in; CallEnvironment carries the application context. */
interface TelephonyEnvironment
