package app.animation;

import android.view.View;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public class TranslateInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    public int initialY;
    public int offsetY;
    public final int[] location = new int[2];
    public final View view;

    public TranslateInsetsCallback(View view) {
        super(0);

        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        // Resets translation to zero so the view rests at its laid-out position.
        view.setTranslationY(0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        // Records screen Y before the change so onStart can measure how far the view moved.
        view.getLocationOnScreen(location);
        initialY = location[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List runningAnimations) {
        for (WindowInsetsAnimationCompat runner : (List<WindowInsetsAnimationCompat>) runningAnimations) {
            // Follow only the first running animation whose type mask has bit 8 set.
            if ((runner.getTypeMask() & 8) != 0) {
                // Linear interpolation from offsetY to 0, rounded to whole pixels.
                float offset = offsetY + Math.round(runner.getInterpolatedFraction() * (0 - offsetY));
                view.setTranslationY(offset);
                break;
            }
        }
        return windowInsets;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat initialBounds) {
        view.getLocationOnScreen(location);
        int currentY = location[1];
        // Shift from the old position, e.g. initialY 1200 and currentY 800 gives 400, which places
        // the view back where it was.
        offsetY = initialY - currentY;
        view.setTranslationY(offsetY);
        return initialBounds;
    }

}
