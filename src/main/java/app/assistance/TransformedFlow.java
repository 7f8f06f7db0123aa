/*
 * Maps an upstream flow to a flow of CommonViewModel items. Each collect wraps the downstream
 * collector in a new KidsClubSmallTileFlow built from the link, the transform callback, the tile
 * factory, the scope and the navigation delegate, then collects the upstream into it. Upstream
 * values reach the caller only after that wrapper handles them, and no wrapper is reused across
 * collections.
 */
package app.assistance;

import app.flight5.Link;
import app.destinations.MainNavigationDelegate;

import kotlin.Unit;

public final class TransformedFlow implements kotlinx.coroutines.flow.Flow<app.content.CommonViewModel> {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final Link source;
    public final kotlin.jvm.functions.Function1 transform;
    public final TimelineTileFactory viewModel;
    public final kotlinx.coroutines.CoroutineScope config;
    public final MainNavigationDelegate provider;

    public TransformedFlow(kotlinx.coroutines.flow.Flow flow, Link link, kotlin.jvm.functions.Function1 actionCallback, TimelineTileFactory timelineTileFactory, kotlinx.coroutines.CoroutineScope coroutineScope, MainNavigationDelegate mainNavigationDelegate) {
        this.upstream = flow;
        this.source = link;
        this.transform = actionCallback;
        this.viewModel = timelineTileFactory;
        this.config = coroutineScope;
        this.provider = mainNavigationDelegate;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The wrapper takes the tile factory and scope before the delegate, which matches this
        // class's constructor order and not FilteredFlow's.
        KidsClubSmallTileFlow kidsClubSmallTileFlow = new KidsClubSmallTileFlow(collector, this.source, this.transform, this.viewModel, this.config, this.provider);
        Object collect = this.upstream.collect(kidsClubSmallTileFlow, continuation);
        // The suspension marker passes through, and any other result becomes Unit.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
