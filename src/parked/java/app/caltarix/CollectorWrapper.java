package app.caltarix;

import gb.K_2;

import kb.e_2;

import lb.a_2;

import vc.i_2;
import vc.j;

/**
 * Wraps the downstream collector in NotificationPermissionMapper, so every upstream value passes
 * through it first.
 */
public final class CollectorWrapper implements i_2 {
    public final i_2 $this_withTimingCollector;
    public final CaltaRixDetailViewModel viewModel;

    public CollectorWrapper(i_2 flow, CaltaRixDetailViewModel caltaRixDetailViewModel) {
        this.$this_withTimingCollector = flow;
        this.viewModel = caltaRixDetailViewModel;
    }

    @Override
    public final Object collect(j flowCollector, e_2 continuation) {
        NotificationPermissionMapper notificationPermissionMapper = new NotificationPermissionMapper(flowCollector, this.viewModel);
        Object collect = this.$this_withTimingCollector.collect(notificationPermissionMapper, continuation);
        // The suspension marker is passed through so the caller suspends. Any other result is
        // replaced by unit.
        return collect == a_2.COROUTINE_SUSPENDED ? collect : K_2.a;
    }
}
