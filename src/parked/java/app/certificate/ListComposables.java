package app.certificate;

import c0.b_2;

/**
 * The static block sets INSTANCE and listLambda once at class load. listLambda wraps the lazy-list
 * section under its own fixed key.
 */
public final class ListComposables {
	public static final ListComposables INSTANCE;
	public static final b_2 listLambda;

	public ListComposables() {
	}

	static {
		ListComposables instance = new ListComposables();
		INSTANCE = instance;
		TimelineSectionLambda listSection = TimelineSectionLambda.lazyListSection;
		listLambda = new b_2(-953112798, false, listSection);
		TimelineActionLambda collapse = TimelineActionLambda.collapseTile;
		new b_2(-369332187, false, collapse);
		TimelineActionLambda expand = TimelineActionLambda.expandTile;
		new b_2(1895253636, false, expand);
	}
}
