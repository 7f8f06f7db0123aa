package app.coroutines;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Hands combine one empty Boolean slot per source flow, so the array length
 * always equals arrays.length.
 */
public final class FlowArrayFactory implements Function0
{
	public final Flow[] arrays;

	public FlowArrayFactory(Flow[] arr)
	{
		this.arrays = arr;
	}

	@Override
    public final Object invoke()
    {
      return new Boolean[this.arrays.length];
    }
}
