/*
 * Image-card view model that keeps all of its content in static fields, built once in the static
 * block: an icon, title and description texts, an arrow image, a click action and an identifier.
 * Some getters map fields to slots of another name: the photo slot returns the arrow image, and
 * the subtitle slot returns the description text. getDescription, getPrimaryAction and
 * getBadgeIcon always return null. Every instance, INSTANCE included, returns the same objects.
 */
package app.timeline;

import app.components.ViewModelComponents;
import app.content.ImageCardViewModel;
import app.selnelia.ConstantProvider;
import app.imageresources.IconResource;
import kotlinx.coroutines.CoroutineScope;
import app.util3.Utils;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;

public final class KidsClubTile extends VMDViewModelImpl implements ImageCardViewModel {

    /**
     * Constructed before the static block fills the fields. The constructor reads none of them and
     * the getters read them per call, so INSTANCE returns the built components once the class is
     * initialized.
     */
    public static final KidsClubTile INSTANCE = new KidsClubTile( kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()) );

    public static final VMDImageViewModelImpl icon;
    public static final VMDTextViewModelImpl title;
    public static final VMDTextViewModelImpl description;
    public static final VMDImageViewModelImpl arrowIcon;
    public final static ConstantProvider action;
    public static final String identifier;

    public KidsClubTile( final CoroutineScope scope ) {
        super( scope );
    }

    @Override
    public VMDImageViewModelImpl getPhoto() {
        // this.arrowIcon reads the static field, so the photo is the same right-arrow image for
        // every instance.
        return this.arrowIcon;
    }

    @Override
    public VMDButtonViewModel getPrimaryAction() {
        return null;
    }

    @Override
    public VMDImageViewModel getBadgeIcon() {
        return null;
    }

    @Override
    public kotlin.jvm.functions.Function0<Object> getClickAction() {
        // The same ConstantProvider object serves as the Function0 click action for every caller.
        return action;
    }

    @Override
    public VMDTextViewModel getTitle() {
        return title;
    }

    @Override
    public VMDTextViewModel getSubtitle() {
        // The subtitle slot shows the text held in description.
        return description;
    }

    @Override
    public VMDTextViewModel getDescription() {
        return null;
    }

    @Override
    public VMDImageViewModel getIcon() {
        return icon;
    }

    public String getIdentifier() {
        return identifier;
    }

    static {
        icon = ViewModelComponents.localImage( IconResource.TIMELINE_TILE_KIDS_CLUB );
        title = ViewModelComponents.textWithContent( "TITLE" );
        description = ViewModelComponents.textWithContent( "A description for the tile" );
        arrowIcon = ViewModelComponents.localImage( IconResource.RIGHT_ARROW_ICON );
        action = new ConstantProvider(18);
        // Computed once per class load and shared by all instances.
        identifier = Utils.randomUuid( "randomUUID(...)", "toString(...)" );
    }
}
