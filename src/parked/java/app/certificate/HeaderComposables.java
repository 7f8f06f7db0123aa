package app.certificate;

import c0.b_2;

/**
 * headerLambda is created once at class load around the shared TextImageButton instance.
 */
public final class HeaderComposables {
	public static final HeaderComposables INSTANCE = new HeaderComposables();
	public static final b_2 headerLambda;

	static {
		TextImageButton button = TextImageButton.instance;
		headerLambda = new b_2(2108997685, false, button);
		TimelineActionLambda buttonAction = TimelineActionLambda.showActionButton;
		new b_2(21201845, false, buttonAction);
	}
}
