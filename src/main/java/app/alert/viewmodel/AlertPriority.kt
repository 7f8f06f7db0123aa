package app.alert.viewmodel

/** How an alert is shown: as a high-priority one or as information. */
enum class AlertPriority { HIGH_PRIORITY, INFORMATIVE }
