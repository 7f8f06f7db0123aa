/*
 * Info-card view model with fixed content. The constructor builds an icon and three texts from
 * constant strings and stores a constant identifier, and the getters hand these to whatever
 * renders the InfoCardViewModel. getDetailText exposes the body text. The badge icon, primary
 * action and description are always null, so the card has no badge, no action and no description.
 */
package app.timeline;

import app.components.ViewModelComponents;
import app.content.InfoCardViewModel;
import kotlinx.coroutines.CoroutineScope;
import app.imageresources.IconResource;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;

public final class HotelCheckoutTile extends VMDViewModelImpl implements InfoCardViewModel {

    public final VMDImageViewModelImpl icon;
    public final VMDTextViewModelImpl title;
    public final VMDTextViewModelImpl subtitle;
    public final VMDTextViewModelImpl body;
    public final String identifier;

    public HotelCheckoutTile( final CoroutineScope context ) {
        super( context );

        this.icon = ViewModelComponents.localImage( IconResource.TIMELINE_TILE_HOTEL_CHECKOUT );
        this.title = ViewModelComponents.textWithContent( "Check-out" );
        this.subtitle = ViewModelComponents.textWithContent( "Hotel check-out time" );
        this.body = ViewModelComponents.textWithContent( "Your check-out time is scheduled for 11:00 sun. August 22" );
        // Every instance gets the same identifier "1", so two tiles of this type cannot be told
        // apart by identifier.
        this.identifier = "1";
    }

    @Override
    public VMDImageViewModel getBadgeIcon() {
        return null;
    }

    @Override
    public VMDButtonViewModel getPrimaryAction() {
        return null;
    }

    /**
     * The detail slot is filled by the body sentence rather than by the title or subtitle.
     */
    @Override
    public VMDTextViewModelImpl getDetailText() {
        return this.body;
    }

    @Override
    public VMDTextViewModel getSubtitle() {
        return this.subtitle;
    }

    @Override
    public VMDTextViewModel getDescription() {
        return null;
    }

    public VMDImageViewModel getIcon() {
        return icon;
    }

    public String getIdentifier() {
        return identifier;
    }

    public VMDTextViewModel getTitle() {
        return title;
    }
}
