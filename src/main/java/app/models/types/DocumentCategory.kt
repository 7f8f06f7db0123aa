package app.models.types

/** SoftRefreshTrigger's name for the sections a refresh names: the default is the trip's documents, its boarding passes. */
object DocumentCategory {
    val defaultTypes = TripSection.BOARDING_PASSES
}
