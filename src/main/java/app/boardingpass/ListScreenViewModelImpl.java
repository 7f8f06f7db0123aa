/*
 * Builds a list screen view model with fixed sample content: a back button with the back icon and
 * a list of two entries. The two nulls, the factory and the scope all go to the
 * LoadingErrorViewModel constructor.
 */
package app.boardingpass;

import app.assistance.ScreenViewModelFactory;
import app.components.ViewModelComponents;
import app.imageresources.IconResource;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import kotlinx.coroutines.CoroutineScope;

public final class ListScreenViewModelImpl extends LoadingErrorViewModel {
    public final VMDButtonViewModelImpl backButton;
    public final VMDListViewModelImpl itemList;

    public ListScreenViewModelImpl(ScreenViewModelFactory screenViewModelFactory, CoroutineScope viewModelContext) {
        super(null, null, screenViewModelFactory, viewModelContext);
        this.backButton = ViewModelComponents.buttonWithImage(IconResource.BACK_ICON);
        // getClass only dereferences the companion, and its result is discarded.
        BoardingPassViewModel.Companion.getClass();
        // Both slots hold the same LOGO_CACHE instance, so the list has two entries that are one
        // object.
        ContentItemViewModel[] elements = {BoardingPassViewModel.LOGO_CACHE, BoardingPassViewModel.LOGO_CACHE};
        // The item array is cast to the element type that listOf takes.
        this.itemList = ViewModelComponents.listOf((VMDIdentifiableContent[]) elements);
    }

    @Override
    public final VMDListViewModelImpl getItemList() {
        return itemList;
    }

    @Override
    public final VMDButtonViewModel getBackButton() {
        return backButton;
    }
}
