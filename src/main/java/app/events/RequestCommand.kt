/*
 * A Command that carries a single Request.
 */
package app.events

import app.cache2.Request

class RequestCommand(
    val request: Request,
) : Command
