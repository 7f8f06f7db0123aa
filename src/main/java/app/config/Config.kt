package app.config

/** Written: the first commit's app/trip/EnabledFilter reads `enabled`; nothing in the first commit holds it. */
class Config(val enabled: Boolean)
