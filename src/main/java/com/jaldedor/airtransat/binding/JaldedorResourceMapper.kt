package com.jaldedor.airtransat.binding

import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper
import com.jaldedor.airtransat.R
import com.jaldedor.airtransat.core.resources.JaldedorImageResource
import com.jaldedor.airtransat.core.resources.JaldedorImageResource.*

/**
 * Map ResourceViewModel [JaldedorImageResource] resources to Android native Drawable resources
 */
class JaldedorResourceMapper : AndroidImageResourceMapper(
    mapOf(
        CLOSE_BUTTON to R.drawable.ic_close,
        ICON_BOARDING_PASS to R.drawable.icn_boarding_pass,
        ICON_CLOSE to R.drawable.icn_close,
        LAYOVER_CLOCK to R.drawable.icn_clock_blue,
        LODGING_LOCATION to R.drawable.icn_lodging_location,
        LODGING_PHONE to R.drawable.icn_lodging_phone,
        LOGO_JALDEDOR to R.drawable.icn_transporter_jaldedor,
        ONBOARD_ENTERTAINMENT_BLUEBOX to R.drawable.ic_inflight_entertainment,
        TIMELINE_DOCUMENT_ICON to R.drawable.ic_timeline_doc,
        TRANSPORT_AIRPLANE to R.drawable.icn_plane,
        TRANSPORT_TRAIN to R.drawable.icn_train,
        TRIP_IMAGE_PLACEHOLDER to R.drawable.placeholder_destination
    )
)
