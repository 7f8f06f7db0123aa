/*
 * Trip summary with fixed content: title "Up to date", refresh info "Pull to refresh", and a
 * PullToRefreshItem as the header. All three are made once in the constructor, and every call
 * returns the same instances.
 */
package app.trip3;

import app.components.ViewModelComponents;
import app.components2.ItemViewModel;
import app.home.tiles.TripSummaryContract;
import app.refresh.PullToRefreshItem;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import kotlinx.coroutines.CoroutineScope;

public final class UpToDateViewModel extends VMDViewModelImpl implements TripSummaryContract {
    public final VMDTextViewModelImpl pullToRefreshText;
    public final PullToRefreshItem pullState;
    public final VMDTextViewModelImpl upToDateText;

    @Override
    public VMDTextViewModelImpl getRefreshInfoText() {
        return this.pullToRefreshText;
    }

    @Override
    public VMDTextViewModelImpl getTitleText() {
        return this.upToDateText;
    }

    @Override
    public ItemViewModel getHeader() {
        // The PullToRefreshItem is returned as the header ItemViewModel; it is a new item per view
        // model, not shared.
        return this.pullState;
    }

    public UpToDateViewModel(CoroutineScope coroutineScope) {
        super(coroutineScope);
        this.pullState = new PullToRefreshItem();
        // Literal English text, not looked up by a string key.
        this.upToDateText = ViewModelComponents.textWithContent("Up to date");
        this.pullToRefreshText = ViewModelComponents.textWithContent("Pull to refresh");
    }
}
