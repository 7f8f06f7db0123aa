package app.assistance;

import app.flight5.Link;
import app.destinations.MainNavigationDelegate;

import gb.K_2;

/**
 * Each collect call builds a new KidsClubTileFlow around the collector with the link, callback,
 * delegate, factory and scope, then collects upstream through it.
 */
public final class FilteredFlow implements vc.i_2 {
    public final vc.i_2 upstream;
    public final Link filter;
    public final tb.k_2 mapper;
    public final MainNavigationDelegate provider;
    public final TimelineTileFactory viewModel;
    public final app.support.B_2 config;

    public FilteredFlow(vc.i_2 flow, Link link, tb.k_2 actionCallback, MainNavigationDelegate mainNavigationDelegate, TimelineTileFactory timelineTileFactory, app.support.B_2 coroutineScope) {
        this.upstream = flow;
        this.filter = link;
        this.mapper = actionCallback;
        this.provider = mainNavigationDelegate;
        this.viewModel = timelineTileFactory;
        this.config = coroutineScope;
    }

    @Override
    public final Object collect(vc.j collector, kb.e_2 continuation) {
        KidsClubTileFlow kidsClubTileFlow = new KidsClubTileFlow(collector, this.filter, this.mapper, this.provider, this.viewModel, this.config);
        Object collect = this.upstream.collect(kidsClubTileFlow, continuation);
        // The suspension marker passes through, and any other result becomes K_2.a.
        return collect == lb.a_2.COROUTINE_SUSPENDED ? collect : K_2.a;
    }
}
