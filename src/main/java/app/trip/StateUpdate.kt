/*
 * Each run sends a new RequestCommand for the operation through the owner's commands.
 */
package app.trip

import app.events.RequestCommand
import app.operation.Operation

class StateUpdate(
    private val s: StateOwner,
    private val op: Operation,
) {
    suspend fun run(){
        s.commands.send(
            RequestCommand(op)
        )
    }
}
