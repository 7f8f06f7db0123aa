package app.logging

/** Written: the first commit's LoggerDefaults makes a lazy value of it; nothing in the first commit holds it. Its value is the default level. */
object LogLevelDefaults : () -> Int {
    override fun invoke(): Int = LoggerDefaults.DEFAULT_LEVEL
}
