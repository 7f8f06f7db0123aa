package app.coroutines;

import app.trips.timeline.NewsletterRepository;
import suspending.ContinuationBase;

public final class SaveContinuation extends ContinuationBase
{

	/**
	 * The six String fields keep subscribe's arguments across a suspension.
	 */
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
		// The sign bit marks a resumption, so subscribe reads the saved fields rather than these
		// nulls.
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.subscribe(null, null, null, null, null, null, this);
	}

	public SaveContinuation(NewsletterSubscriber owner, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
