/*
 * Creates INSTANCE and then listLambda during class loading. listLambda wraps the flex option item
 * block from TimelineSectionLambda.INSTANCE under a fixed key, with tracking turned off.
 */
package app.certificate;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListComposables {
	public static final ListComposables INSTANCE;
	public static final ComposableLambda listLambda;

	public ListComposables() {
	}

	static {
		ListComposables instance = new ListComposables();
		INSTANCE = instance;
		Object listSection = TimelineSectionLambda.INSTANCE.getFlexOptionItem();
		listLambda = ComposableLambdaKt.composableLambdaInstance(-953112798, false, listSection);
	}
}
