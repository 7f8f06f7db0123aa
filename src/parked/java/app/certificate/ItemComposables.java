package app.certificate;

import c0.b_2;

/**
 * Holds one shared b_2 for the items section, created once when the class loads.
 */
public final class ItemComposables {
	public static final ItemComposables INSTANCE = new ItemComposables();
	public static final b_2 itemLambda;

	static {
		TimelineSectionLambda itemsSection = TimelineSectionLambda.lazyItemsSection;
		itemLambda = new b_2(-1821773222, false, itemsSection);
		TimelineActionLambda siteAction = TimelineActionLambda.openWebsite;
		new b_2(-148540582, false, siteAction);
	}
}
