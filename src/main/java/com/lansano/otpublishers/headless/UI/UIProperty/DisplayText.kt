package com.lansano.otpublishers.headless.UI.UIProperty

import app.flight.capitalizeFirst

/**
 * [text] as it shows, its first letter upper case: the hotel tile's stay dates (the first commit's sample tile reads
 * "Du 20 décembre 2023 au 8 décembre 2023"). Nowhere in the first commit; written from its one call.
 */
fun formatDisplayText(text: String): String = capitalizeFirst(text)
