/*
 * View model for an icon with a title and body text: three component view models are created once
 * per instance and exposed through the IconTextViewModel getters, alongside a random identifier.
 */
package app.transfer.screens;

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;

import app.components.ViewModelComponents;

import app.imageresources.IconResource;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

public final class IconTextViewModelImpl extends VMDViewModelImpl implements IconTextViewModel{
    // Champs de la classe
    public final VMDImageViewModelImpl iconViewModel;
    public final VMDTextViewModelImpl titleViewModel;
    public final VMDTextViewModelImpl textViewModel;

    // Initialisation d'instance
    {
        // The initializer block runs after super(context) and before the constructor body, so the
        // components exist once construction finishes; they start with the transfer generic icon
        // and fixed text.
        this.iconViewModel = ViewModelComponents.localImage(IconResource.TRANSFER_GENERIC_ICON);
        this.titleViewModel = ViewModelComponents.textWithContent("TITLE");
        this.textViewModel = ViewModelComponents.textWithContent("Text");
    }

    // Constructeur
    public IconTextViewModelImpl(final CoroutineScope context) {
        super(context);
    }

    // Accesseurs
    @Override
    public VMDImageViewModel getIcon() {
        return iconViewModel;
    }

    @Override
    public VMDTextViewModel getTitle() {
        return titleViewModel;
    }

    @Override
    public VMDTextViewModel getText() {
        return textViewModel;
    }

    // Identifiant unique généré à la création
    public final String identifier2 = UUID.randomUUID().toString();

    @Override
    public String getIdentifier() {
        return identifier2;
    }
}
