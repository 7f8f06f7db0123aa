/*
 * Fills the campaign pop-in view model from a CampaignNotificationPopIn model. initialize first
 * turns the model's CTA list into two button view models held in cta1 and cta2, then writes title,
 * body, image, both buttons and a close button in one transaction. Taps run actions that look up
 * the host's navigation delegate through a weak reference: link buttons ask it to open their URL,
 * the close button asks it to dismiss the dialog. The delegate has to be set before any tap.
 */
package com.jaldedor.airtransat.core.viewmodel.campaign_notification;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.model.CampaignNotificationPopIn;
import com.jaldedor.airtransat.core.resources.JaldedorImageResource;
import com.jaldedor.airtransat.core.viewmodel.components.ScaleType;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModelBase;

import java.util.List;

import javax.annotation.Nonnull;

public class CampaignNotificationViewModelImpl extends CampaignNotificationViewModelBase implements InitializableViewModel<CampaignNotificationPopIn> {

    /**
     * Weak reference so the view model does not keep its host alive; it stays null until
     * setNavigationDelegate is called, and both actions dereference it.
     */
    private SCRATCHWeakReference<CampaignNotificationNavigationDelegate> navigationDelegate;
    /**
     * Set by buildButtons and read by initialize's transaction chain.
     */
    private ButtonViewModel cta1;
    private ButtonViewModel cta2;

    public CampaignNotificationViewModelImpl() {
    }

    @Override
    public void initialize(CampaignNotificationPopIn popIn) {
        // Must run before the transaction chain below, which reads cta1 and cta2; reversing the
        // order would store the previous buttons, or null on the first call.
        buildButtons(popIn.buttons());
        startTransaction()
                .popInTitle(buildLabel(popIn.title()))
                .body(buildLabel(popIn.body()))
                .image(buildImage(popIn.imageUrl()))
                .firstCTA(cta1)
                .secondCTA(cta2)
                .closeButton(buildCloseButton())
                .apply();
    }

    private LabelViewModel buildLabel(String text) {
        return LabelViewModelBase.builder()
                .text(text)
                .build();
    }

    /**
     * A null URL yields a hidden image component rather than no component, so getImage() is
     * non-null after initialize.
     */
    private ImageURLViewModel buildImage(String imageUrl) {
        return ImageURLViewModelBase.builder()
                .imageURL(imageUrl)
                .scaleType(ScaleType.CENTER_CROP)
                .isHidden(imageUrl == null)
                .build();
    }

    /**
     * Maps the CTA list onto exactly two buttons: null or empty gives two hidden buttons, one
     * entry gives a visible first and hidden second, and two or more use entries 0 and 1, so a
     * list of three drops the third.
     */
    private void buildButtons(List<CampaignNotificationPopIn.CampaignCTA> ctas) {

        if (SCRATCHCollectionUtils.isNullOrEmpty(ctas)) {
            cta1 = defautHiddenButton();
            cta2 = defautHiddenButton();
        } else if (ctas.size() == 1) {
            CampaignNotificationPopIn.CampaignCTA cta = ctas.get(0);
            cta1 = ButtonViewModelBase.builder()
                    .title(cta.title())
                    .tap(new ButtonLinkAction(this, cta.url())).build();
            cta2 = defautHiddenButton();
        } else {
            // These locals shadow the fields, hence the this. prefix on the assignments below.
            CampaignNotificationPopIn.CampaignCTA cta1 = ctas.get(0);
            CampaignNotificationPopIn.CampaignCTA cta2 = ctas.get(1);

            this.cta1 = ButtonViewModelBase.builder()
                    .title(cta1.title())
                    .tap(new ButtonLinkAction(this, cta1.url())).build();
            this.cta2 = ButtonViewModelBase.builder()
                    .title(cta2.title())
                    .tap(new ButtonLinkAction(this, cta2.url())).build();
        }
    }

    /**
     * Icon-only button with no title whose tap asks the delegate to dismiss the dialog.
     */
    private ButtonViewModel buildCloseButton() {
        return ButtonViewModelBase.builder()
                .tap(new CloseButtonAction(this))
                .imageResource(JaldedorImageResource.CLOSE_BUTTON)
                .build();
    }

    /**
     * Hidden placeholder with no title or tap action, so each CTA slot always holds a button.
     */
    private ButtonViewModel defautHiddenButton() {
        return ButtonViewModelBase.builder().isHidden(true).build();
    }

    /**
     * Replaces any earlier delegate; only a weak reference is kept, so the caller must hold the
     * delegate strongly for taps to reach it.
     */
    public void setNavigationDelegate(CampaignNotificationNavigationDelegate navigationDelegate) {
        this.navigationDelegate = new SCRATCHWeakReference<>(navigationDelegate);
    }

    /**
     * Static nested class, so the view model is passed to ActionImpl's constructor rather than
     * captured; perform receives it as a non-null argument.
     */
    private static class ButtonLinkAction extends ActionImpl<CampaignNotificationViewModelImpl> {
        String linkUrl;

        ButtonLinkAction(CampaignNotificationViewModelImpl viewModel, String linkUrl) {
            super(viewModel);
            this.linkUrl = linkUrl;
        }

        @Override
        protected void perform(@Nonnull CampaignNotificationViewModelImpl viewModel) {
            // get() returns null once the delegate has been collected, in which case the tap does
            // nothing.
            CampaignNotificationNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
            if (navigationDelegate != null) {
                navigationDelegate.navigateToUrl(linkUrl);
            }
        }
    }

    private static class CloseButtonAction extends ActionImpl<CampaignNotificationViewModelImpl> {
        CloseButtonAction(CampaignNotificationViewModelImpl viewModel){
            super(viewModel);
        }

        @Override
        protected void perform(@Nonnull CampaignNotificationViewModelImpl viewModel) {
            CampaignNotificationNavigationDelegate navigationDelegate = viewModel.navigationDelegate.get();
            if(navigationDelegate != null) {
                navigationDelegate.dismissDialog();
            }
        }
    }
}
