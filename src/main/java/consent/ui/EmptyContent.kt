package consent.ui

class EmptyContent : () -> Any? {
	/**
	 * Always returns null, holding no state, so the shared NULL_CONTENT instance serves every
	 * caller.
	 */
	override operator fun invoke() = null

	companion object {
		val NULL_CONTENT = EmptyContent()
	}
}
