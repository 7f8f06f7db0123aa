/*
 * Builds one shared ComposableLambda when the class loads: INSTANCE is set first, then
 * footerLambda wraps TimelineSectionLambda's button icon block under a fixed key, with tracking
 * off.
 */
package app.certificate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class FooterComposables {
	public static final FooterComposables INSTANCE;
	public static final ComposableLambda footerLambda;

	public FooterComposables() {
	}

	static {
		FooterComposables instance = new FooterComposables();
		INSTANCE = instance;
		Object imageSection = TimelineSectionLambda.INSTANCE.getButtonIcon();
		footerLambda = ComposableLambdaKt.composableLambdaInstance(-846130054, false, imageSection);
	}
}
