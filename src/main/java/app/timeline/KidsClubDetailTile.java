/*
 * Check-in view model whose content is held entirely in static fields. Every instance, including
 * the shared INSTANCE built on a default-dispatcher scope, therefore returns the same icon, texts,
 * link button, badge image and identifier. The static block builds these components once, when the
 * class is initialized. The getters only read them, and getPrimaryAction always returns null.
 */
package app.timeline;

import app.components.ViewModelComponents;
import app.content.CheckInViewModel;
import app.imageresources.IconResource;
import kotlinx.coroutines.CoroutineScope;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;

public final class KidsClubDetailTile extends VMDViewModelImpl implements CheckInViewModel {

    /**
     * Built before the static block runs, because static initializers execute in textual order.
     * This works because the constructor reads no static field and each getter reads its field at
     * call time, after class initialization has finished.
     */
    public static final KidsClubDetailTile INSTANCE =
            new KidsClubDetailTile( kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()) );

    public static final VMDImageViewModelImpl kidsIcon;
    public static final VMDTextViewModelImpl title;
    public static final VMDTextViewModelImpl subtitle;
    public static final VMDTextViewModelImpl description;
    public static final VMDButtonViewModelImpl moreInfoButton;
    public static final String identifier;
    public static final VMDImageViewModelImpl inflightIcon;

    public KidsClubDetailTile(final CoroutineScope scope) {
        super( scope );
    }

    @Override
    public VMDTextViewModel getTitle() {
        return title;
    }

    @Override
    public VMDTextViewModel getSubtitle() {
        return subtitle;
    }

    public VMDTextViewModel getDescription() {
        return description;
    }

    @Override
    public VMDButtonViewModelImpl getLinkButton() {
        return moreInfoButton;
    }

    @Override
    public VMDImageViewModel getIcon() {
        return kidsIcon;
    }

    @Override
    public VMDButtonViewModel getPrimaryAction() {
        return null;
    }

    @Override
    public VMDImageViewModel getBadgeIcon() {
        // The badge slot shows the in-flight entertainment background image.
        return inflightIcon;
    }

    public String getIdentifier() {
        return identifier;
    }

    static {
        kidsIcon = ViewModelComponents.localImage( IconResource.TIMELINE_TILE_KIDS_CLUB );
        title = ViewModelComponents.textWithContent( "TITLE" );
        subtitle = ViewModelComponents.textWithContent( "A subtitle" );
        description = ViewModelComponents.textWithContent( "This is a description" );
        // The link button pairs the right-arrow icon with its label. getLinkButton returns this
        // one object to every caller, so any change to its state is seen by all instances.
        moreInfoButton = ViewModelComponents.buttonWithTextImage( IconResource.RIGHT_ARROW_ICON,
                "More information" );
        // Generated once per class load and shared by all instances, so the identifier does not
        // tell instances apart.
        identifier = java.util.UUID.randomUUID().toString();
        inflightIcon = ViewModelComponents.localImage( IconResource.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_BACKGROUND );
    }
}
