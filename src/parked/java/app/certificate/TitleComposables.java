package app.certificate;

import c0.b_2;

/**
 * titleLambda is created once at class load around the shared TimelineStatusContent instance.
 */
public final class TitleComposables {
	public static final TitleComposables INSTANCE = new TitleComposables();
	public static final b_2 titleLambda;

	static {
		TimelineStatusContent statusContent = TimelineStatusContent.INSTANCE;
		titleLambda = new b_2(-1535599612, false, statusContent);
		TimelineActionLambda detailsAction = TimelineActionLambda.openDetailsSheet;
		new b_2(1682172126, false, detailsAction);
	}
}
