package app.events

import app.requests.Request

/**
 * Same shape as RequestCommand; only the type tells them apart.
 */
class RetryRequestCommand(
    val request: Request,
) : Command
