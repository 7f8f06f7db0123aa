package app.events

/** Written: the first commit's `RequestCommand`/`RetryRequestCommand` implement it; nothing in the first commit holds it. */
interface Command
