package app.model

// The kinds the GraphQL models fall into; each query's generated classes say which they are.

/** A timeline event's content. */
interface EventModel

/** A link or next step's content. */
interface LinkModel

/** A pairing's item. */
interface Item

/** A flight's rescheduled fields. */
interface RescheduleFields
