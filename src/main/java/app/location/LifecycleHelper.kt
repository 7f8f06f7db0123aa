package app.location

/** MainActivity hands itself to the consent wrapper under this name; the wrapper's SDK calls need it. */
typealias LifecycleHelper = OneTrustConsentWrapper
