package app.content

/**
 * Where a flight's web check-in stands: not open yet (EARLY), open (ACTIVE), done (DONE), closed (CLOSED), or no
 * check-in start known (INVALID: no tile). The tile's first-commit names map as AVAILABLE = EARLY, OPEN = ACTIVE,
 * COMPLETED = DONE.
 */
enum class CheckinState { EARLY, ACTIVE, DONE, CLOSED, INVALID }
