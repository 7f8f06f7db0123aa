/*
 * Lists named image identifiers as ImageResource constants, one per image, so code that accepts an
 * ImageResource can refer to an image by name.
 */
package com.jaldedor.airtransat.core.resources;

import com.dralanor.scratch.viewmodel.ImageResource;

public enum JaldedorImageResource implements ImageResource {
    ACCESSORY_ICON,
    CLOSE_BUTTON,
    ICON_BOARDING_PASS,
    ICON_CLOSE,
    LAYOVER_CLOCK,
    LODGING_LOCATION,
    LODGING_PHONE,
    LOGO_JALDEDOR,
    ONBOARD_ENTERTAINMENT_BLUEBOX,
    TIMELINE_DOCUMENT_ICON,
    TRANSPORT_AIRPLANE,
    TRANSPORT_TRAIN,
    TRIP_IMAGE_PLACEHOLDER
}
