// Stand-in for Compose ui-graphics: AndroidPathEffect.
package app.graphics;

import android.graphics.PathEffect;

/**
 * Compose's Android path effect as AndroidPaint names it (written): the platform effect it wraps.
 */
public final class Leg implements ScopeContinuation {
    public final PathEffect nativeEffect;

    public Leg(PathEffect nativeEffect) {
        this.nativeEffect = nativeEffect;
    }
}
