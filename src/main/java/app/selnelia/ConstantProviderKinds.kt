package app.selnelia

import app.timeline.KidsClubTile
import app.trip3.TripStepsViewModel
import app.voip.KeypadViewModel
import java.util.regex.Pattern

// The bare reads in the branches below only make sure the referenced classes are initialized.
// Kinds 1-17, 19-22, 24 and 26 wait in src/parked/java/app/selnelia/ConstantProvider.kt (their names are nowhere or
// obfuscated); here they return Unit.
class ConstantProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Values 0 to 28 have their own branch. Any other value, negative included, falls to the
        // last branch.
        when (kind) {
            0 -> {
                CaltaRixViewModel.defaultIndex
                return Unit
            }
            18 -> {
                KidsClubTile.INSTANCE
                return Unit
            }
            // Kind 23 returns Unit without reading anything.
            23 -> return Unit
            25 -> {
                KeypadViewModel.Companion
                return Unit
            }
            27 -> {
                TripStepsViewModel.defaultIndex
                return Unit
            }
            28 -> {
                TripStepsViewModel.defaultIndex
                // Kind 28 returns true, not Unit, so callers cannot assume every branch yields
                // Unit.
                return true
            }
            in 0..28 -> return Unit
            else -> {
                // Matches runs of Unicode combining marks, such as accents split off by
                // decomposition. The pattern is compiled again on every call.
                val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
                return pattern.toRegex()
            }
        }
    }
}
