package app.certificate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared ComposableLambda for the items section, created once when the class loads.
 */
public final class ItemComposables {
	public static final ItemComposables INSTANCE = new ItemComposables();
	public static final ComposableLambda itemLambda;

	static {
		Object itemsSection = TimelineSectionLambda.INSTANCE.getEntertainmentItem();
		itemLambda = ComposableLambdaKt.composableLambdaInstance(-1821773222, false, itemsSection);
	}
}
