package app.coroutines;

import functions.Action;
import kotlinx.coroutines.flow.Flow;

/**
 * Hands ChannelFlowMerge.combine one empty Boolean slot per source flow, so the array length
 * always equals arrays.length.
 */
public final class FlowArrayFactory implements Action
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
