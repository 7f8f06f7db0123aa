/*
 * Turns an upstream flow into a flow of CommonViewModel items. Each collect wraps the downstream
 * collector in a KidsClubTileFlow that carries the link, the callback, the navigation delegate,
 * the tile factory and the scope, then collects the upstream into that wrapper. The upstream's
 * values therefore reach the caller only through the wrapper.
 */
package app.assistance;

import app.flight5.Link;
import app.destinations.MainNavigationDelegate;

import kotlin.Unit;

public final class FilteredFlow implements kotlinx.coroutines.flow.Flow<app.content.CommonViewModel> {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Link filter;
    public final kotlin.jvm.functions.Function1 mapper;
    public final MainNavigationDelegate provider;
    public final TimelineTileFactory viewModel;
    public final kotlinx.coroutines.CoroutineScope config;

    public FilteredFlow(kotlinx.coroutines.flow.Flow flow, Link link, kotlin.jvm.functions.Function1 actionCallback, MainNavigationDelegate mainNavigationDelegate, TimelineTileFactory timelineTileFactory, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.upstream = flow;
        this.filter = link;
        this.mapper = actionCallback;
        this.provider = mainNavigationDelegate;
        this.viewModel = timelineTileFactory;
        this.config = coroutineScope;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // A new wrapper is built on every collect call, so two collections never share one wrapper
        // instance.
        KidsClubTileFlow kidsClubTileFlow = new KidsClubTileFlow(collector, this.filter, this.mapper, this.provider, this.viewModel, this.config);
        Object collect = this.upstream.collect(kidsClubTileFlow, continuation);
        // The suspension marker passes through, and any other result becomes Unit.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
