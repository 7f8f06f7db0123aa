/*
 * Lays out one row from a SeatContent: the departure text, a gap, a right arrow image, another gap
 * and the destination text, in that order. Both texts use TextStyleKey.TEXT_SM, with weight W510
 * for departure and W400 for destination, and take their color from AppColors.textColorFor. Invoke
 * may instead take the skip path; both paths return the same constant.
 */
package app.certificate;

import O.b4_2;
import O.e0_2;
import O.g0_2;

import U.n0_2;
import U.q1_2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import helpers.ComposeUiHelpers;
import app.content.SeatContent;
import app.imageresources.IconResource;
import app.modifiers.ModifierBuilders;
import app.typography.AppColors;
import app.typography.TextStyleKey;
import app.typography.TextStyles;
import app.typography.TextWeight;

import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ImageResourceExtensionsKt;

import J0.E_2;

import gb.K_2;

public final class ArrowRowContent implements tb.n_2 {
	public final SeatContent item;

	public ArrowRowContent(SeatContent item) {
		this.item = item;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		U.m_2 composer = (U.m_2) p_1;
		U.n_2 composer2;

		// Skips the row when nothing changed and the composer allows skipping
		if ((((Number) p_2).intValue() & 3) == 2 && (composer2 = (U.n_2) composer).B()) {
			composer2.O();
		} else {
			n0_2 buttonStyle = U.q_2.a;

			g0.m_2 mod = g0.m_2.a;
			g0.p_2 wrapMod = androidx.compose.foundation.layout.c_2.q(mod);

			TextStyleKey rowKey = TextStyleKey.TEXT_SM;
			int primary = AppColors.textColor;
			q1_2 local = g0_2.a;
			U.n_2 implComposer = (U.n_2) composer;
			E_2 style = TextStyles.textStyle(rowKey, AppColors.textColorFor((e0_2) implComposer.l(local)), TextWeight.W510, 0);
			SeatContent content = item;
			int textFlags = 48;
			b4_2.b(content.departure, wrapMod, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, textFlags, 0, 65532);

			float gap = 10;
			W0.f_2 center = W0.g_2.b;
			// The same gap value, 10, is used before and after the arrow.
			ComposeUiHelpers.showLoadingIndicator(composer, androidx.compose.foundation.layout.c_2.m(mod, gap));

			g0.e_2.a.getClass();
			g0.g_2.b_2 vAlign = g0.b_2.l;
			VerticalAlignElement alignElement = new VerticalAlignElement(vAlign);
			g0.p_2 arrowMod = androidx.compose.foundation.layout.c_2.d(alignElement, 20);

			int imageFlags = 48;
			float alpha = 0.0F;
			String desc = "arrow";

			// The arrow is the RIGHT_ARROW_ICON painter with the description "arrow". Its tint
			// comes from AppColors.tintFor, applied to the same local value the text colors use.
			ModifierBuilders.Image(ImageResourceExtensionsKt.painterResource(IconResource.RIGHT_ARROW_ICON, composer, 6), desc, arrowMod, null,
				null, alpha, app.graphics.A_2.a_2.a(app.graphics.A_2.b, AppColors.tintFor((e0_2) implComposer.l(local))), composer, imageFlags, 56);

			ComposeUiHelpers.showLoadingIndicator(composer, androidx.compose.foundation.layout.c_2.m(mod, gap));

			g0.p_2 wrapMod2 = androidx.compose.foundation.layout.c_2.q(mod);

			E_2 style2 = TextStyles.textStyle(rowKey, AppColors.textColorFor((e0_2) implComposer.l(local)), TextWeight.W400, 0);
			textFlags = 48;

			b4_2.b(content.destination, wrapMod2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer, textFlags, 0, 65532);
		}

		return K_2.a;
	}
}
