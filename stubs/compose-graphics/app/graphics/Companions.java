// Stand-in for Compose ui-graphics: the companion objects of its value classes.
package app.graphics;

/*
 * The companion objects of this package's value classes, as the decompiled holders name them: each holder
 * builds its companion once with the synthetic constructor marker (null); the companions hold no members.
 */
final class BitmapConfigCompanion {
    BitmapConfigCompanion(Object marker) {
    }
}

final class BlendConstantsCompanion {
    BlendConstantsCompanion(Object marker) {
    }
}

final class FilterModeCompanion {
    FilterModeCompanion(Object marker) {
    }
}

final class Float16Companion {
    Float16Companion(Object marker) {
    }
}

final class TileModeCompanion {
    TileModeCompanion(Object marker) {
    }
}

final class ColorModeCompanion {
    ColorModeCompanion(Object marker) {
    }
}

final class PaintStyleCompanion {
    PaintStyleCompanion(Object marker) {
    }
}
