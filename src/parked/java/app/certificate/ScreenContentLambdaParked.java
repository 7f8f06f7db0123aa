/*
 * Draws a simple timeline tile from a card view model for kind 0 and returns K_2.a; any other kind
 * returns null.
 */
package app.certificate;

import U.m_2;
import U.v_2;

import y2.ComposeSupport;
import app.content.BaseCardViewModel;

import gb.K_2;

import app.graphics.l0_2;

// ScreenContentLambda's kind 0 (see src/main/java/app/certificate/ScreenContentLambda.java), unchanged:
// ComposeSupport.SimpleTimelineTile is nowhere, app.graphics.l0_2 is obfuscated.
final class ScreenContentLambdaParked {
	static Object parkedKind(int kind, Object target, Object state, int flags, int modifierFlags, Object p_1, Object p_2) {
		switch (kind) {
			case 0:
				int previous = ((Integer) p_2).intValue();
				// The lowest bit of flags is set before v_2.I turns it into the flags the tile
				// gets.
				int changed = v_2.I(flags | 1);
				ComposeSupport.SimpleTimelineTile(
					(BaseCardViewModel) target,
					(l0_2) state,
					(m_2) p_1,
					changed,
					modifierFlags
				);
				return K_2.a;

		}
		return null;
	}
}
