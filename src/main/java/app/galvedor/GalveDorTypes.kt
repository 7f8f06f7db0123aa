package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** A section of the destination screen; each kind is its own class. */
sealed interface DestinationSection : VMDIdentifiableContent

/** What the destination screen shows: its sections or an error. */
sealed interface GalveDorRoot
