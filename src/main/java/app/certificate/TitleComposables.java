/*
 * Holds a ComposableLambda built once at class load from TimelineStatusContentKt's timeline status
 * content, under a fixed key and with tracking off.
 */
package app.certificate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TitleComposables {
	public static final TitleComposables INSTANCE = new TitleComposables();
	public static final ComposableLambda titleLambda;

	static {
		Object statusContent = TimelineStatusContentKt.getTimelineStatusContent();
		titleLambda = ComposableLambdaKt.composableLambdaInstance(-1535599612, false, statusContent);
	}
}
