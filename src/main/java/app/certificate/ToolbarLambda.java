/*
 * Maps an Integer argument to a pixel size from the stored Density: kind 0 always gives 0, and any
 * other kind rounds 40 times the density.
 */
package app.certificate;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

public final class ToolbarLambda implements Function1<Object, Object> {
	public final int kind;
	public final Density resources;

	public ToolbarLambda(Density resources, int kind) {
		this.kind = kind;
		this.resources = resources;
	}

	@Override
	public final Object invoke(Object p_1) {
		// The argument must be an Integer, or the cast throws, but its value does not change the
		// result.
		int p_2 = ((Integer) p_1).intValue();

		switch (kind) {
			case 0:
				Dp.Companion alignment = Dp.Companion;
				return Math.round(0 * resources.getDensity()); // Density.roundToPx(0.dp)

			default:
				alignment = Dp.Companion;
				// For example, density 2.75 gives 110 and density 2.6 gives 104.
				return Math.round(40 * resources.getDensity()); // Density.roundToPx(40.dp)
		}
	}
}
