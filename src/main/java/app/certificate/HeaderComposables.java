/*
 * Keeps one ComposableLambda, created when the class loads, that wraps TextImageButton's companion
 * instance under a fixed key, with tracking off.
 */
package app.certificate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HeaderComposables {
	public static final HeaderComposables INSTANCE = new HeaderComposables();
	public static final ComposableLambda headerLambda;

	static {
		Object button = TextImageButton.Companion.getInstance();
		headerLambda = ComposableLambdaKt.composableLambdaInstance(2108997685, false, button);
	}
}
