package app.voip;

import app.components.ViewModelComponents;
import app.imageresources.AnimationResource;
import app.imageresources.IconResource;
import app.viewmodels.AnimationViewModel;
import app.voipcall.CallViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import com.lansano.otpublishers.headless.UI.extensions.f_2;
import kb.k_2;
import xc.c_2;

/**
 * Call screen with constant content: no member here changes the timer, mute or speaker state after
 * construction.
 */
public final class CallScreenViewModelImpl extends VMDViewModelImpl implements CallViewModel {
    public final VMDImageViewModelImpl voipIcon = ViewModelComponents.localImage(IconResource.VOIP_PHONE_ICON);
    public final VMDTextViewModelImpl timerText;
    public final VMDTextViewModelImpl connectingText = ViewModelComponents.textWithContent("Connecting");
    // Mask 4 leaves the third constructor argument at its default value
    public final AnimationViewModel dotLoader = new AnimationViewModel(AnimationResource.SMALL_DOT_LOADING, f_2.a(k_2.a), false, 4, null);
    public final VMDButtonViewModelImpl numPadButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_NUM_PAD_ICON);
    public final KeypadViewModel keypad;
    /**
     * Mute and speaker both start with their OFF icons.
     */
    public final VMDButtonViewModelImpl muteButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_MUTE_OFF_ICON);
    public final VMDTextViewModelImpl muteText = ViewModelComponents.textWithContent("Mute");
    public final VMDButtonViewModelImpl speakerButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_SPEAKER_OFF_ICON);
    public final VMDTextViewModelImpl speakerText = ViewModelComponents.textWithContent("Speaker");
    public final VMDButtonViewModelImpl hangUpButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_HANG_UP_ICON);

    /**
     * Initialised fields are set after super(...) and before this body runs, so they already exist
     * when keypad and timer are assigned.
     */
    public CallScreenViewModelImpl(c_2 viewModelContext) {
        super(viewModelContext);
        KeypadViewModel.Companion.getClass();
        // PREVIEW is one shared static instance, so hiding it here hides it for every other holder
        // too.
        KeypadViewModel keypadViewModel = KeypadViewModel.PREVIEW;
        keypadViewModel.setHidden(true);
        this.keypad = keypadViewModel;
        // Timer text stays at 00:00; nothing here advances it.
        this.timerText = ViewModelComponents.textWithContent("00:00");
        // The permission text is built but not kept, so no getter exposes it.
        ViewModelComponents.textWithContent("Need microphone permission");
    }

    @Override
    public final VMDButtonViewModelImpl getSpeakerButton() {
        return speakerButton;
    }

    @Override
    public final AnimationViewModel getDotLoader() {
        return dotLoader;
    }

    @Override
    public final VMDTextViewModelImpl getConnectingText() {
        return connectingText;
    }

    @Override
    public final KeypadViewModel getKeypad() {
        return keypad;
    }

    @Override
    public final VMDTextViewModelImpl getSpeakerText() {
        return speakerText;
    }

    @Override
    public final VMDButtonViewModelImpl getHangUpButton() {
        return hangUpButton;
    }

    @Override
    public final VMDButtonViewModelImpl getMuteButton() {
        return muteButton;
    }

    @Override
    public final VMDTextViewModelImpl getMuteText() {
        return muteText;
    }

    @Override
    public final VMDTextViewModelImpl getTimerText() {
        return timerText;
    }

    @Override
    public final boolean isMicrophonePermissionNeeded() {
        return false;
    }

    @Override
    public final VMDImageViewModelImpl getVoipIcon() {
        return voipIcon;
    }

    @Override
    public final VMDButtonViewModelImpl getNumPadButton() {
        return numPadButton;
    }
}
