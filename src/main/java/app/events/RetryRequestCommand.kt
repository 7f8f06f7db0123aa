/*
 * A Command carrying one Request, a separate type from RequestCommand with the same payload.
 */
package app.events

import app.cache2.Request

class RetryRequestCommand(
    val request: Request,
) : Command
