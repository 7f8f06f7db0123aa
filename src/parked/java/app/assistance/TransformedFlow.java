package app.assistance;

import app.flight5.Link;
import app.destinations.MainNavigationDelegate;

import gb.K_2;

/**
 * Like FilteredFlow, but KidsClubSmallTileFlow takes the scope before the delegate. Keep this
 * argument order when changing either constructor.
 */
public final class TransformedFlow implements vc.i_2 {
    public final vc.i_2 upstream;
    public final Link source;
    public final tb.k_2 transform;
    public final TimelineTileFactory viewModel;
    public final app.support.B_2 config;
    public final MainNavigationDelegate provider;

    public TransformedFlow(vc.i_2 flow, Link link, tb.k_2 actionCallback, TimelineTileFactory timelineTileFactory, app.support.B_2 coroutineScope, MainNavigationDelegate mainNavigationDelegate) {
        this.upstream = flow;
        this.source = link;
        this.transform = actionCallback;
        this.viewModel = timelineTileFactory;
        this.config = coroutineScope;
        this.provider = mainNavigationDelegate;
    }

    @Override
    public final Object collect(vc.j collector, kb.e_2 continuation) {
        KidsClubSmallTileFlow kidsClubSmallTileFlow = new KidsClubSmallTileFlow(collector, this.source, this.transform, this.viewModel, this.config, this.provider);
        Object collect = this.upstream.collect(kidsClubSmallTileFlow, continuation);
        // The suspension marker passes through, and any other result becomes K_2.a.
        return collect == lb.a_2.COROUTINE_SUSPENDED ? collect : K_2.a;
    }
}
