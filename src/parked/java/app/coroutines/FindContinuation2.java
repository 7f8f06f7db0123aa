package app.coroutines;

import app.trips.timeline.NotificationsRepository;
import suspending.ContinuationBase;

public final class FindContinuation2 extends ContinuationBase
{

	/**
	 * Keeps fetchNotifications' repository while suspended.
	 */
	public NotificationsRepository notificationsRepository;
	public Object result;
	public int resultState;
	public final NotificationsCenterRepository owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		// The sign bit tells fetchNotifications this is a resumed frame, not a fresh call.
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.fetchNotifications(this);
	}

	public FindContinuation2(NotificationsCenterRepository owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
