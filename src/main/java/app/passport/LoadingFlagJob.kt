/*
 * Sets the section identifier to scroll to, then resets it to null 300 milliseconds later.
 */
package app.passport

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun PassportAndRequirementViewModel.LoadingFlagJob(identifier: String) {
    scrollToSectionIdentifierFlow.value = identifier
    delay(300.milliseconds)
    scrollToSectionIdentifierFlow.value = null
}
