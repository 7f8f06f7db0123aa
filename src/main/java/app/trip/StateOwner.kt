package app.trip

import app.events.Command
import kotlinx.coroutines.channels.SendChannel

// Written: the first commit's StateUpdate hands an operation to its owner's commands; nothing in the first commit
// holds the owner.

/** What owns a state and takes the commands sent to it. */
interface StateOwner {
    val commands: SendChannel<Command>
}
