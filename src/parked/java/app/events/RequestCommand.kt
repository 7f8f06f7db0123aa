package app.events

import app.requests.Request

/**
 * Same shape as RetryRequestCommand; only the type tells them apart.
 */
class RequestCommand(
    val request: Request,
) : Command
