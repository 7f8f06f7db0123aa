package app.cache2

interface StepHandler {

    /**
     * Runs one step for a request.
     */
    suspend fun process(request: Request, data: Any?)
}
