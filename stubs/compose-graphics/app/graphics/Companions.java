// Stand-in for Compose ui-graphics: the companion objects of its value classes.
package app.graphics;

/*
 * The companion objects of this package's value classes, as the decompiled holders name them: each holder
 * builds its companion once with the synthetic constructor marker (null); the companions hold no members.
 * ColorMode's and PaintStyle's companions carry the names the first commit gives them.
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

final class DiversionFlightAdapter {
    DiversionFlightAdapter(Object marker) {
    }
}

final class FlagContinuation {
    FlagContinuation(Object marker) {
    }
}
