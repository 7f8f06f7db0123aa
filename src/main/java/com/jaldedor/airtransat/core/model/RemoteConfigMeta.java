/*
 * Describes RemoteConfigImpl's seven properties to the model framework's base meta class. Each
 * SCRATCHModelProperty pairs a property name with the getter and setter names of RemoteConfigImpl
 * and the value's class. propertyFields lists all seven in field order, and the constructor hands
 * that list to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RemoteConfigMeta
  extends SCRATCHBaseModelMeta<RemoteConfigImpl>
{
  public static final SCRATCHModelProperty<FeaturedDestinationsConfig> featuredDestinationsConfig = new SCRATCHModelProperty("featuredDestinationsConfig", "featuredDestinationsConfig", "setFeaturedDestinationsConfig", FeaturedDestinationsConfig.class);
  public static final SCRATCHModelProperty<EntertainmentTilesDisplayConfig> entertainmentTilesDisplayConfig = new SCRATCHModelProperty("entertainmentTilesDisplayConfig", "entertainmentTilesDisplayConfig", "setEntertainmentTilesDisplayConfig", EntertainmentTilesDisplayConfig.class);
  public static final SCRATCHModelProperty<String> localNotificationsEnabledAtConfig = new SCRATCHModelProperty("localNotificationsEnabledAtConfig", "localNotificationsEnabledAtConfig", "setLocalNotificationsEnabledAtConfig", String.class);
  public static final SCRATCHModelProperty<HomepageHeaderAlert> homepageAlert = new SCRATCHModelProperty("homepageAlert", "homepageAlert", "setHomepageAlert", HomepageHeaderAlert.class);
  /**
   * Uses the raw List.class, so this descriptor carries no element type.
   */
  public static final SCRATCHModelProperty<List<AirlineConfig>> airlinesConfig = new SCRATCHModelProperty("airlinesConfig", "airlinesConfig", "setAirlinesConfig", List.class);
  public static final SCRATCHModelProperty<Boolean> showChatbot = new SCRATCHModelProperty("showChatbot", "showChatbot", "setShowChatbot", Boolean.class);
  public static final SCRATCHModelProperty<String> completedCheckInRedirectUrl = new SCRATCHModelProperty("completedCheckInRedirectUrl", "completedCheckInRedirectUrl", "setCompletedCheckInRedirectUrl", String.class);
  /**
   * A field added to RemoteConfigImpl needs its descriptor added here too; otherwise the base meta
   * never receives it.
   */
  public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] { featuredDestinationsConfig, entertainmentTilesDisplayConfig, localNotificationsEnabledAtConfig, homepageAlert, airlinesConfig, showChatbot, completedCheckInRedirectUrl }));
  
  /**
   * Passes the instance, both flags and propertyFields straight to the base class.
   */
  public RemoteConfigMeta(RemoteConfigImpl instance, boolean isNonnullFieldsChecked, boolean isBuilder)
  {
    super(instance, isNonnullFieldsChecked, isBuilder, propertyFields);
  }
}
