package app.model;

import app.models.types.FlightStatus;
import com.soywiz.klock.DateTime;
import com.soywiz.klock.DateTimeTz;

/**
 * Base settings contract for Screen, Variant and ExtendedSettings. getFlag returns a boxed Boolean
 * and may be null, unlike the primitive boolean accessors.
 */
public interface Settings2 {
    String getHeader();

    String getFooter();

    int getVersion();

    DateTime getBanner();

    String getLanguage();

    int getTimeout();

    FlightStatus getLayout();

    DateTimeTz getHeading();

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

    DateTime getSecondaryButton();

    DateTime getTertiaryButton();

    String getLink();

    Boolean getFlag();

    String getHint();

    String getPlaceholder();

    DateTime getCloseButton();

    FlightStatus getModal();
}
