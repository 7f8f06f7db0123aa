package app.metadata

import metadata.ParcelableIntHolder

/**
 * Wraps a ParcelableIntHolder passed in at construction.
 */
class UserMetadataHolder(userMetadata: ParcelableIntHolder)
