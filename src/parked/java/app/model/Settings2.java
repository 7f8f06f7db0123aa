package app.model;

import app.models.types.FlightStatus;
import app.ui.Timestamp;
import app.ui.Timestamp2;

/**
 * Base settings contract for Screen, Variant and ExtendedSettings. getFlag returns a boxed Boolean
 * and may be null, unlike the primitive boolean accessors.
 */
public interface Settings2 {
    String getHeader();

    String getFooter();

    int getVersion();

    Timestamp getBanner();

    String getLanguage();

    int getTimeout();

    FlightStatus getLayout();

    Timestamp2 getHeading();

    boolean getTag();

    String getKind();

    String getFontFamily();

    String getBackground();

    String getBorder();

    boolean isCancelled();

    String getTextColor();

    double getOpacity();

    String getSubtitle();

    String getIcon();

    boolean isHighlighted();

    double getScale();

    int getPadding();

    Timestamp getSecondaryButton();

    Timestamp getTertiaryButton();

    String getLink();

    Boolean getFlag();

    String getHint();

    String getPlaceholder();

    Timestamp getCloseButton();

    FlightStatus getModal();
}
