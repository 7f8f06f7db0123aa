package app.certificate;

import c0.b_2;

/**
 * INSTANCE and footerLambda are set once in the static block. footerLambda wraps the button-image
 * section.
 */
public final class FooterComposables {
	public static final FooterComposables INSTANCE;
	public static final b_2 footerLambda;

	public FooterComposables() {
	}

	static {
		FooterComposables instance = new FooterComposables();
		INSTANCE = instance;
		TimelineSectionLambda imageSection = TimelineSectionLambda.buttonImageSection;
		footerLambda = new b_2(-846130054, false, imageSection);
		TimelineActionLambda footerAction = TimelineActionLambda.showFooter;
		new b_2(1818552451, false, footerAction);
	}
}
