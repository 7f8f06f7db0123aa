/*
 * Resumes NewsletterSubscriber.subscribe: invokeSuspend saves the resumed value, sets the sign bit
 * of resultState, and calls subscribe with six null Strings and itself. The six String fields and
 * repository are slots that subscribe can fill.
 */
package app.coroutines;

import app.trips.timeline.NewsletterRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl
{

	public int resultState;
	public String first;
	public String second;
	public String third;
	public String fourth;
	public String fifth;
	public String sixth;
	public NewsletterRepository repository;
	public Object result;
	public final NewsletterSubscriber owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.subscribe(null, null, null, null, null, null, this);
	}

	public SaveContinuation(NewsletterSubscriber owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
