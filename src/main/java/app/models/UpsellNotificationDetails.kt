package app.models

import app.models.types.AncillaryType

/** The details of an upsells notification: the upsells it offers. */
data class UpsellNotificationDetails(val upsells: List<AncillaryType>)
