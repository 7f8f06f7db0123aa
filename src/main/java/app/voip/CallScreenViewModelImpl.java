/*
 * Builds a call screen view model with fixed content: icons for the phone, number pad, mute-off,
 * speaker-off and hang-up buttons, texts for the timer, connecting, mute and speaker labels, a
 * dot-loading animation and a hidden keypad. Each getter returns the stored instance. Field
 * initializers run after the super call and before the rest of the constructor body, so the keypad
 * and timer text are assigned last.
 */
package app.voip;

import app.components.ViewModelComponents;
import app.imageresources.AnimationResource;
import app.imageresources.IconResource;
import app.viewmodels.AnimationViewModel;
import app.call.CallViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CallScreenViewModelImpl extends VMDViewModelImpl implements CallViewModel {
    public final VMDImageViewModelImpl voipIcon = ViewModelComponents.localImage(IconResource.VOIP_PHONE_ICON);
    public final VMDTextViewModelImpl timerText;
    public final VMDTextViewModelImpl connectingText = ViewModelComponents.textWithContent("Connecting");
    // Mask 4 leaves the third constructor argument at its default value
    public final AnimationViewModel dotLoader = new AnimationViewModel(AnimationResource.SMALL_DOT_LOADING, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), true);
    public final VMDButtonViewModelImpl numPadButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_NUM_PAD_ICON);
    public final KeypadViewModel keypad;
    public final VMDButtonViewModelImpl muteButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_MUTE_OFF_ICON);
    public final VMDTextViewModelImpl muteText = ViewModelComponents.textWithContent("Mute");
    public final VMDButtonViewModelImpl speakerButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_SPEAKER_OFF_ICON);
    public final VMDTextViewModelImpl speakerText = ViewModelComponents.textWithContent("Speaker");
    public final VMDButtonViewModelImpl hangUpButton = ViewModelComponents.buttonWithImage(IconResource.VOIP_HANG_UP_ICON);

    /**
     * The scope goes only to the base view model.
     */
    public CallScreenViewModelImpl(CoroutineScope viewModelContext) {
        super(viewModelContext);
        KeypadViewModel.Companion.getClass();
        // PREVIEW is a static object; setHidden(true) hides it in place, and the keypad field
        // refers to that object itself, not a copy.
        KeypadViewModel keypadViewModel = KeypadViewModel.PREVIEW;
        keypadViewModel.setHidden(true);
        this.keypad = keypadViewModel;
        // The timer text starts at the fixed value 00:00.
        this.timerText = ViewModelComponents.textWithContent("00:00");
        ViewModelComponents.textWithContent("Need microphone permission");
    }

    public final VMDButtonViewModelImpl getSpeakerButton() {
        return speakerButton;
    }

    public final AnimationViewModel getDotLoader() {
        return dotLoader;
    }

    public final VMDTextViewModelImpl getConnectingText() {
        return connectingText;
    }

    public final KeypadViewModel getKeypad() {
        return keypad;
    }

    public final VMDTextViewModelImpl getSpeakerText() {
        return speakerText;
    }

    public final VMDButtonViewModelImpl getHangUpButton() {
        return hangUpButton;
    }

    public final VMDButtonViewModelImpl getMuteButton() {
        return muteButton;
    }

    public final VMDTextViewModelImpl getMuteText() {
        return muteText;
    }

    public final VMDTextViewModelImpl getTimerText() {
        return timerText;
    }

    /**
     * Returns the constant false, so this view model never reports a missing microphone
     * permission.
     */
    public final boolean isMicrophonePermissionNeeded() {
        return false;
    }

    public final VMDImageViewModelImpl getVoipIcon() {
        return voipIcon;
    }

    public final VMDButtonViewModelImpl getNumPadButton() {
        return numPadButton;
    }
}
