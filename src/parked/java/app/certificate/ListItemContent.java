/*
 * Binds one MealContent to a meal composable: kind 0 calls ComposeUiHelpers.showMealDetails, and
 * any other kind calls showFooter, each after setting the lowest bit of the stored flags.
 */
package app.certificate;

import app.meal.MealContent;

import helpers.ComposeUiHelpers;

import U.m_2;
import U.v_2;

import gb.K_2;

import tb.n_2;

public final class ListItemContent implements n_2 {
	public final int kind;
	public final MealContent content;
	public final int flags;

	public ListItemContent(MealContent content, int flags, int kind) {
		this.kind = kind;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		switch (kind) {
			case 0:
				// The second argument must be an Integer and the first an m_2, or the casts throw
				// ClassCastException.
				p_2 = ((Integer) p_2).intValue();
				int changed = v_2.I(flags | 1);
				ComposeUiHelpers.showMealDetails((MealContent) content, (m_2) p_1, changed);
				return K_2.a;

			default:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ComposeUiHelpers.showFooter((MealContent) content, (m_2) p_1, changed);
				return K_2.a;
		}
	}
}
