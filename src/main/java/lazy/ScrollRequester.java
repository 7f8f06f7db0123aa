/*
 * Queues a prefetch request for an index on the scheduler in dispatcher, or returns
 * EmptyLazyList.instance as a do-nothing Cancellable when no scheduler is set. Only a request made
 * while z is false sets z and posts the scheduler to d; later requests just add to w.
 */
package lazy;

public final class ScrollRequester {
    public AndroidPrefetchScheduler dispatcher;

    public final Cancellable requestScroll(int index, long l) {
        AndroidPrefetchScheduler dispatcher = this.dispatcher;
        Cancellable request;
        if (dispatcher != null) {
            request = new AndroidPrefetchScheduler.PrefetchRequest(index, l);
            dispatcher.w.add(request);
            if (!dispatcher.z) {
                dispatcher.z = true;
                dispatcher.d.post(dispatcher);
            }
        } else {
            request = EmptyLazyList.instance;
        }
        return request;
    }
}
