package app.coroutines

import kotlin.coroutines.Continuation

/**
 * The transform of `NewsletterRepository.observeNewsletterState`'s `combine` (compiled as `CombinedFlow`, which names it):
 * the newsletter shows while the setting allows it and the device is not subscribed.
 */
class BooleanPairCombiner(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(shouldShow: Boolean, subscribed: Boolean) = shouldShow && !subscribed
}
