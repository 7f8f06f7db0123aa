package app.flights

/** What ServerErrorSimulator's subscribe does after its delay: succeed or throw. Written: the first commit names only its two values. */
enum class ServerErrorState { SUCCESS, ERROR }
