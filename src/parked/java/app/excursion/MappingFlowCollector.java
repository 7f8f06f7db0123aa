package app.excursion;

import app.flight5.DestinationExcursionViewData;

import coroutines.Continuation;

import core.Unit;

import intrinsics.CoroutineSingletons;

import flows.Flow;
import flows.FlowCollector;

public final class MappingFlowCollector implements Flow {
    public final DestinationExcursionViewData.Category mapper;
    public final Flow upstream;

    public MappingFlowCollector(Flow flow, DestinationExcursionViewData.Category category) {
        this.upstream = flow;
        this.mapper = category;
    }

    @Override // flows.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new CategoryMatchMapper(flowCollector, this.mapper), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
