package app.messaging

/**
 * The enum of `app.alerts.WhenMappings`' first table (nothing reads it): the first commit names none of its constants,
 * only that it has at least 13, so they are numbered here. Nowhere in the first commit.
 */
enum class MessageKind {
    KIND_0, KIND_1, KIND_2, KIND_3, KIND_4, KIND_5, KIND_6, KIND_7, KIND_8, KIND_9, KIND_10, KIND_11, KIND_12;

    companion object : MessageKindCompanion
}

/** The type `WhenMappings` reads `MessageKind.Companion` as. */
interface MessageKindCompanion
