/*
 * Suspension state for MessageCenterViewModel.deleteNotification, with fields for an index, a
 * notification and the view model that must outlive a suspension.
 */
package app.flights;

import app.notices.NotificationViewData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteMessageByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int savedIndex;
    public NotificationViewData savedNotification;
    public MessageCenterViewModel savedViewModel;
    public final MessageCenterViewModel viewModel;

    public DeleteMessageByIdContinuation(MessageCenterViewModel messageCenterViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = messageCenterViewModel;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // result keeps the value the suspended call resumed with. deleteNotification is re-entered
        // with null as its value argument.
        this.result = obj;
        // deleteMessageById is deleteNotification, re-entered on the view model. The sign bit on
        // label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.deleteNotification(null, this);
    }
}
