/*
 * Builds each excursion item from fixed parts at construction, taking the image and name from
 * ViewModelComponents factories. The getters return those same stored objects on every call. The
 * coroutine scope goes only to the VMDViewModelImpl superclass.
 */
package app.excursion;

import app.components.ViewModelComponents;

import app.imageresources.IconResource;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fixed excursion item: plus icon, constant name text, a no-op action and identifier
 * "1".
 */
public final class ExcursionViewModelImpl extends VMDViewModelImpl implements ExcursionViewModel {
    /**
     * Set to 0 by the static block and final, so it never changes.
     */
    public static final int STATUS;
    public final Function0<Unit> action;
    public final VMDImageViewModelImpl image;
    public final String identifier;
    public final VMDTextViewModelImpl name;

    static {
        STATUS = 0;
    }

    public ExcursionViewModelImpl(CoroutineScope viewModelContext) {
        super(viewModelContext);
        this.image = ViewModelComponents.localImage(IconResource.PLUS_ICON);
        this.name = ViewModelComponents.textWithContent("Excursion name");
        this.action = () -> Unit.INSTANCE;
        // Every instance reports this same identifier, so instances cannot be told apart by it.
        this.identifier = "1";
    }

    @Override // app.excursion.ExcursionViewModel
    public final Function0<Unit> getAction() {
        return this.action;
    }

    @Override // com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override // app.excursion.ExcursionViewModel
    public final VMDImageViewModel getImage() {
        return this.image;
    }

    @Override // app.excursion.ExcursionViewModel
    public final VMDTextViewModel getName() {
        return this.name;
    }
}
