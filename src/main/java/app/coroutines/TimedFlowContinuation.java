/*
 * Resumes NotificationsHandlerImpl.markMessageSeen: it stores the resumed value, sets the sign bit
 * of resultState, and calls markMessageSeen with a null message id and itself. handler, messageId
 * and notificationsRepository are slots that method can fill.
 */
package app.coroutines;

import app.trips.timeline.NotificationsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedFlowContinuation extends ContinuationImpl
{

	public NotificationsHandlerImpl handler;
	public String messageId;
	public NotificationsRepository notificationsRepository;
	public Object result;
	public int resultState;
	public final NotificationsHandlerImpl owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.markMessageSeen(null, this);
	}

	public TimedFlowContinuation(NotificationsHandlerImpl owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
