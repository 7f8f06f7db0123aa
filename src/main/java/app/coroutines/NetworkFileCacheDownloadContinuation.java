/*
 * Resumes NetworkFileCache.download: it stores the resumed value, sets the sign bit of
 * resultState, and calls download again with four null arguments and itself. file is a slot that
 * download may fill.
 */
package app.coroutines;

import okio.Path;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkFileCacheDownloadContinuation extends ContinuationImpl
{

	public Path file;
	public Object result;
	public int resultState;
	public final NetworkFileCache owner;

	@Override
	public final Object invokeSuspend(Object $result)
	{
		this.result = $result;
		this.resultState |= Integer.MIN_VALUE;
		return this.owner.download(null, null, null, null, this);
	}

	public NetworkFileCacheDownloadContinuation(NetworkFileCache owner, ContinuationImpl continuation)
	{
		super(continuation);
		this.owner = owner;
	}
}
