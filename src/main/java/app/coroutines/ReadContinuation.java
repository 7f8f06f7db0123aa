/*
 * Resumes NotificationsCenterRepository.updateNotification: the resumed value goes into result,
 * the sign bit of resultState marks the resumption, and updateNotification is called again with a
 * null id and this object. id and notificationsRepository are slots it uses.
 */
package app.coroutines;

import app.trips.timeline.NotificationsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl
{

	public String id;
	public NotificationsRepository notificationsRepository;
	public Object result;
	public int resultState;
	public final NotificationsCenterRepository owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.updateNotification(null, this);
	}

	public ReadContinuation(NotificationsCenterRepository owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
