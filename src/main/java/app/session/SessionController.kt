package app.session

import kotlinx.coroutines.Job

/**
 * Written (nowhere in the first commit but as `StepRunner` kinds 9 and 10 read it): what holds a session's [job],
 * which those kinds cancel before cancelling the scope they are given. Nothing implements it yet.
 */
interface SessionController {
    val job: Job
}
