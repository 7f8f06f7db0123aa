package app.notices

interface ConsentListener {
    fun start()

    /**
     * refresh suspends (its continuation is the coroutine); start takes no argument and returns nothing.
     */
    suspend fun refresh()
}
