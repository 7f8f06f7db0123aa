// Stand-in for Compose ui-graphics: ColorFilter.
package app.graphics;

import android.graphics.ColorFilter;

/**
 * Compose's ColorFilter as AndroidPaint names it (written): the platform filter it wraps.
 */
public class PhoneNumberViewModel {
    public final ColorFilter nativeFilter;

    public PhoneNumberViewModel(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
