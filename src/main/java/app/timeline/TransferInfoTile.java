/*
 * Icon-row view model built per instance. The constructor fills every field with fixed text, a
 * local icon, a button and a fresh random identifier, and the getters map these onto
 * IconRowViewModel slots. The mapping does not follow the field names: getIconName returns the
 * information message, getValueText the schedule text, getHintText the date text and getLabel the
 * subtitle. No getter returns null.
 */
package app.timeline;

import app.components.ViewModelComponents;
import app.content.IconRowViewModel;
import app.imageresources.IconResource;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class TransferInfoTile extends VMDViewModelImpl implements IconRowViewModel {

    /**
     * Holds a full sentence, not an icon resource, yet it is what getIconName returns.
     */
    public final String infoMessage;
    public final VMDImageViewModelImpl icon;
    public final VMDTextViewModelImpl title;
    public final VMDTextViewModelImpl subtitle;
    public final VMDTextViewModelImpl scheduleText;
    public final VMDTextViewModelImpl dateText;
    public final VMDButtonViewModelImpl actionButton;
    public final String identifier;

    public TransferInfoTile( final CoroutineScope context ) {
        super( context );

        this.infoMessage = "Info importante sur le transfert aujourd’hui: Veuillez vous présenter au " +
                "lieu et heure indiquée pour être conduit à l'hôtel B.";
        this.icon = ViewModelComponents.localImage( IconResource.TRANSFER_GENERIC_ICON );
        this.title = ViewModelComponents.textWithContent( "TITLE" );
        this.subtitle = ViewModelComponents.textWithContent( "Subtitle" );
        this.scheduleText = ViewModelComponents.textWithContent( "Consult the schedule" );
        this.dateText = ViewModelComponents.textWithContent( "Ven. 12 Octobre" );
        this.actionButton = ViewModelComponents.buttonWithText( "Know more" );
        // A new UUID per constructor call, so two tiles with identical content still have
        // different identifiers.
        this.identifier = UUID.randomUUID().toString();
    }

    public String getIconName() {
        // Callers asking for an icon name receive the message sentence set in the constructor.
        return this.infoMessage;
    }

    public VMDTextViewModel getTitle() {
        return this.title;
    }

    @Override
    public VMDTextViewModelImpl getValueText() {
        return this.scheduleText;
    }

    @Override
    public VMDTextViewModel getHintText() {
        return this.dateText;
    }

    public VMDTextViewModel getLabel() {
        return this.subtitle;
    }

    public VMDImageViewModel getIcon() {
        return icon;
    }

    @Override
    public VMDButtonViewModel getActionButton() {
        return this.actionButton;
    }

    public String getIdentifier() {
        return identifier;
    }
}
