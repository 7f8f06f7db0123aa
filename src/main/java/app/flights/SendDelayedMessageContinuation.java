/*
 * Suspension state for MessageCenterViewModel.refreshNotifications, with savedViewModel keeping
 * the receiver across a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendDelayedMessageContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MessageCenterViewModel savedViewModel;
    public final MessageCenterViewModel viewModel;

    public SendDelayedMessageContinuation(MessageCenterViewModel messageCenterViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageCenterViewModel;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // result keeps the value the suspended call resumed with. refreshNotifications takes only
        // the continuation, so it is re-entered with this object alone.
        this.result = obj;
        // sendDelayedMessage is refreshNotifications, re-entered on the view model. The sign bit marks a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refreshNotifications(this);
    }
}
