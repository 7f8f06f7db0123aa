package lazy;

public final class ScrollRequester {
    public G.Z_2 dispatcher;

    public final Cancellable requestScroll(int index, long l) {
        G.Z_2 dispatcher = this.dispatcher;
        Cancellable request;
        if (dispatcher != null) {
            request = new G.Z_2.b_2(index, l, null);
            dispatcher.w.c(request);
            // Posts only when z is false, so several requests in a row share a single post.
            if (!dispatcher.z) {
                dispatcher.z = true;
                dispatcher.d.post(dispatcher);
            }
        } else {
            // Without a dispatcher, the shared no-op EmptyLazyList is returned.
            request = EmptyLazyList.instance;
        }
        return request;
    }
}
