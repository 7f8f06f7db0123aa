/*
 * Builds a fixed Option Plus tile: every text, the image and the primary button are created once
 * in the constructor from literal French and English strings, and the getters hand back those same
 * objects. The tile has no text-image pair and no secondary action, and both of those getters
 * return null, so callers must handle null there. Each instance carries its own random identifier.
 */
package app.content;

import app.components.ViewModelComponents;
import kotlinx.coroutines.CoroutineScope;
import app.imageresources.IconResource;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;

/** Supplies static texts, image, and button for the Option Plus tile. */
public final class OptionPlusViewModelImpl extends VMDViewModelImpl implements OptionPlusViewModel {
    public final VMDTextViewModelImpl title;
    public final VMDTextViewModelImpl subtitle;
    public final VMDTextViewModelImpl description;
    public final VMDImageViewModelImpl image;
    public final VMDButtonViewModelImpl button;
    /**
     * Random UUID string generated per instance, so two tiles built with the same texts still
     * report different identifiers.
     */
    public final String identifier;

    /**
     * The scope goes only to the base view model; none of the components built here receive it as
     * an argument.
     */
    public OptionPlusViewModelImpl(CoroutineScope viewModelContext) {
        super(viewModelContext);
        this.title = ViewModelComponents.textWithContent("Option Plus");
        this.subtitle = ViewModelComponents.textWithContent("Plus de privil\u00e8ges et de services en Classe \u00c9conomie");
        this.description =
                ViewModelComponents.textWithContent(
                        "Faites-vous plaisir en Classe \u00c9conomie en r\u00e9servant Option Plus jusqu'\u00e0 24 heures avant votre d\u00e9part et b\u00e9n\u00e9ficiez d\u2019un bagage inclus, de la s\u00e9lection de si\u00e8ges et de services prioritaires \u00e0 l\u2019a\u00e9roport.");
        this.image =
                ViewModelComponents.localImage(
                        IconResource.TIMELINE_TILE_INFLIGHT_ENTERTAINMENT_BACKGROUND);
        // Only the button's text is set here; this class attaches no action to it.
        this.button = ViewModelComponents.buttonWithText("Book Option Plus");
        this.identifier = java.util.UUID.randomUUID().toString();
    }

    @Override
    public final VMDTextImagePairContent getTextImageContent() {
        return null;
    }

    @Override
    public final VMDTextViewModel getSubtitle() {
        return subtitle;
    }

    @Override
    public final VMDButtonViewModel getSecondaryAction() {
        return null;
    }

    @Override
    public final VMDTextViewModel getDescription() {
        return description;
    }

    @Override
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public final VMDTextViewModel getTitle() {
        return title;
    }

    /**
     * The badge is the background image built in the constructor, since the tile holds no other
     * image.
     */
    @Override
    public final VMDImageViewModel getBadgeImage() {
        return image;
    }

    @Override
    public final VMDButtonViewModel getPrimaryAction() {
        return button;
    }
}
