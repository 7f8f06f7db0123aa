package app.container

/** Written: the first commit's `app/provider/SetProvider` is one and is built on another; nothing in the first commit holds it. */
interface DependencyContainer
