package app.animation;

import C1.C0_2;
import C1.t0_2;

import android.view.View;

import java.util.List;

public class TranslateInsetsCallback extends t0_2.b_2 {
    public int initialY;
    public int offsetY;
    public final int[] location = new int[2];
    public final View view;

    public TranslateInsetsCallback(View view) {
        super(0);

        this.view = view;
    }

    @Override
    public final void a(t0_2 animation) {
        // Resets translation to zero so the view rests at its laid-out position.
        view.setTranslationY(0f);
    }

    @Override
    public final void b() {
        // Records screen Y before the change so e() can measure how far the view moved.
        view.getLocationOnScreen(location);
        initialY = location[1];
    }

    @Override
    public final C0_2 d(C0_2 windowInsets, List runningAnimations) {
        for (t0_2 runner : (List<t0_2>) runningAnimations) {
            // Follow only the first running animation whose type mask has bit 8 set.
            if ((runner.a.c() & 8) != 0) {
                float offset = i5.a_2.c(offsetY, 0, runner.a.b());
                view.setTranslationY(offset);
                break;
            }
        }
        return windowInsets;
    }

    @Override
    public final t0_2.a_2 e(t0_2.a_2 initialBounds) {
        view.getLocationOnScreen(location);
        int currentY = location[1];
        // Shift from the old position, e.g. initialY 1200 and currentY 800 gives 400, which places
        // the view back where it was.
        offsetY = initialY - currentY;
        view.setTranslationY(offsetY);
        return initialBounds;
    }

}
