package app.coroutines

import app.flight3.DeviceQuery
import app.result.Result
import app.result2.unwrapValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of `NewsletterRepository.observeNewsletterState`'s `map` (compiled as `WrappedFlow`, which names it): each
 * answer of the device query as whether the device is subscribed to the newsletter, not while there is none.
 */
class ContactUsEmailMapper(private val downstream: FlowCollector<Boolean>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) =
        downstream.emit((value.unwrapValue() as DeviceQuery.Data?)?.device?.result?.subscribedToNewsletter ?: false)
}
