/*
 * Declares a holder that takes a ParcelableIntHolder but stores no property and has no body.
 */
package app.metadata

import app.hotel.rooms.ParcelableIntHolder

class UserMetadataHolder(userMetadata: ParcelableIntHolder)
