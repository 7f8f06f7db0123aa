package app.di2

/**
 * The container module's `JsonFormat` value (`DefinitionDispatcher` kind 7 returns it). The first commit names only
 * the object; nothing reads a member of it.
 */
object ContainerDefaults
