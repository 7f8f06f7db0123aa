package app.certificate;

import W0.c_2;
import W0.f_2;
import W0.g_2;

import tb.k_2;

public final class ToolbarLambda implements k_2 {
	public final int kind;
	public final c_2 resources;

	public ToolbarLambda(c_2 resources, int kind) {
		this.kind = kind;
		this.resources = resources;
	}

	@Override
	public final Object invoke(Object p_1) {
		int p_2 = ((Integer) p_1).intValue();

		switch (kind) {
			case 0:
				f_2 alignment = g_2.b;
				return resources.g0(0);

			default:
				alignment = g_2.b;
				return resources.g0(40);
		}
	}
}
