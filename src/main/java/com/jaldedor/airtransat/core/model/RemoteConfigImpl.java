/*
 * Holds the remote configuration as a mutable value object with seven properties, four of which
 * must end up non-null. Values arrive through the setters, the nested Builder or the copy
 * constructor. applyDefaults then fills any null field that has a default, and validateNonnull
 * rejects any required field that is still null. copyFrom wraps nested config objects and each
 * airline entry in fresh implementation instances, while strings and the Boolean are shared.
 * equals and hashCode cover all seven properties, so two configs match only when every field
 * matches.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyList;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderEmptyString;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderString;
import com.jaldedor.airtransat.core.model.provider.EntertainmentTilesDisplayConfigProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RemoteConfigImpl
  implements RemoteConfig, SCRATCHMutableCopyable<RemoteConfig>
{
  /**
   * featuredDestinationsConfig and homepageAlert have no default and are not checked by
   * validateNonnull, so they may still be null after build.
   */
  @Nullable
  FeaturedDestinationsConfig featuredDestinationsConfig;
  @Nullable
  EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig;
  /**
   * Required: applyDefaults fills it when null, and validateNonnull rejects it if it is still
   * null.
   */
  @Nonnull
  String localNotificationsEnabledAtConfig;
  @Nullable
  HomepageHeaderAlert homepageAlert;
  @Nonnull
  List<AirlineConfig> airlinesConfig;
  /**
   * Boxed so that null can mean "not set" until applyDefaults supplies a value through the Boolean
   * provider.
   */
  @Nonnull
  Boolean showChatbot;
  @Nonnull
  String completedCheckInRedirectUrl;
  
  /**
   * The no-arg constructor leaves every field null, then copyFrom overwrites all seven from other.
   */
  public RemoteConfigImpl(RemoteConfig other)
  {
    this();
    copyFrom(other);
  }
  
  RemoteConfigImpl() {}
  
  /**
   * Holds one RemoteConfigImpl created up front; each method changes that instance and returns the
   * builder for chaining.
   */
  @SCRATCHBuilderCheck({})
  public static class Builder
  {
    private final RemoteConfigImpl instance;
    
    public Builder()
    {
      instance = new RemoteConfigImpl();
    }
    
    // Starts from a copy of other, so building never changes other.
    public Builder(@Nonnull RemoteConfig other)
    {
      instance = new RemoteConfigImpl(other);
    }
    
    public Builder featuredDestinationsConfig(@Nullable FeaturedDestinationsConfig featuredDestinationsConfig)
    {
      instance.setFeaturedDestinationsConfig(featuredDestinationsConfig);
      return this;
    }
    
    public Builder entertainmentTilesDisplayConfig(@Nullable EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig)
    {
      instance.setEntertainmentTilesDisplayConfig(entertainmentTilesDisplayConfig);
      return this;
    }
    
    public Builder localNotificationsEnabledAtConfig(@Nonnull String localNotificationsEnabledAtConfig)
    {
      instance.setLocalNotificationsEnabledAtConfig(localNotificationsEnabledAtConfig);
      return this;
    }
    
    public Builder homepageAlert(@Nullable HomepageHeaderAlert homepageAlert)
    {
      instance.setHomepageAlert(homepageAlert);
      return this;
    }
    
    public Builder airlinesConfig(@Nonnull List<AirlineConfig> airlinesConfig)
    {
      instance.setAirlinesConfig(airlinesConfig);
      return this;
    }
    
    // Builds a new ArrayList from the existing entries, if a list was set, plus the new element. A
    // list passed earlier to airlinesConfig is therefore never changed in place. Two calls on a
    // fresh builder leave a two-element list.
    public Builder addAirlinesConfigElement(@Nonnull AirlineConfig airlinesConfig$element)
    {
      List<AirlineConfig> list = new ArrayList();
      if (instance.airlinesConfig() != null)
      {
        list.addAll(instance.airlinesConfig());
      }
      list.add(airlinesConfig$element);
      
      instance.setAirlinesConfig(list);
      return this;
    }
    
    public Builder showChatbot(@Nonnull Boolean showChatbot)
    {
      instance.setShowChatbot(showChatbot);
      return this;
    }
    
    public Builder completedCheckInRedirectUrl(@Nonnull String completedCheckInRedirectUrl)
    {
      instance.setCompletedCheckInRedirectUrl(completedCheckInRedirectUrl);
      return this;
    }
    
    // Fills defaults but does not call validateNonnull. It returns the builder's own instance, so
    // later calls on this builder also change the built object.
    @Nonnull
    public RemoteConfigImpl build()
    {
      return instance.applyDefaults();
    }
  }
  
  @Nullable
  public FeaturedDestinationsConfig featuredDestinationsConfig()
  {
    return featuredDestinationsConfig;
  }
  
  @Nullable
  public EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig()
  {
    return entertainmentTilesDisplayConfig;
  }
  
  @Nonnull
  public String localNotificationsEnabledAtConfig()
  {
    return localNotificationsEnabledAtConfig;
  }
  
  @Nullable
  public HomepageHeaderAlert homepageAlert()
  {
    return homepageAlert;
  }
  
  @Nonnull
  public List<AirlineConfig> airlinesConfig()
  {
    return airlinesConfig;
  }
  
  @Nonnull
  public Boolean showChatbot()
  {
    return showChatbot;
  }
  
  @Nonnull
  public String completedCheckInRedirectUrl()
  {
    return completedCheckInRedirectUrl;
  }
  
  public void setFeaturedDestinationsConfig(@Nullable FeaturedDestinationsConfig featuredDestinationsConfig)
  {
    this.featuredDestinationsConfig = featuredDestinationsConfig;
  }
  
  public void setEntertainmentTilesDisplayConfig(@Nullable EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig)
  {
    this.entertainmentTilesDisplayConfig = entertainmentTilesDisplayConfig;
  }
  
  public void setLocalNotificationsEnabledAtConfig(@Nonnull String localNotificationsEnabledAtConfig)
  {
    this.localNotificationsEnabledAtConfig = localNotificationsEnabledAtConfig;
  }
  
  public void setHomepageAlert(@Nullable HomepageHeaderAlert homepageAlert)
  {
    this.homepageAlert = homepageAlert;
  }
  
  public void setAirlinesConfig(@Nonnull List<AirlineConfig> airlinesConfig)
  {
    this.airlinesConfig = airlinesConfig;
  }
  
  public void setShowChatbot(@Nonnull Boolean showChatbot)
  {
    this.showChatbot = showChatbot;
  }
  
  public void setCompletedCheckInRedirectUrl(@Nonnull String completedCheckInRedirectUrl)
  {
    this.completedCheckInRedirectUrl = completedCheckInRedirectUrl;
  }
  
  /**
   * The getClass check lets only an object of the same runtime class be equal, not another
   * RemoteConfig implementation. After that, each of the seven properties is compared null-safely.
   */
  public boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    RemoteConfig that = (RemoteConfig)o;
    if (featuredDestinationsConfig() != null ? !featuredDestinationsConfig().equals(that.featuredDestinationsConfig()) : that.featuredDestinationsConfig() != null) {
      return false;
    }
    if (entertainmentTilesDisplayConfig() != null ? !entertainmentTilesDisplayConfig().equals(that.entertainmentTilesDisplayConfig()) : that.entertainmentTilesDisplayConfig() != null) {
      return false;
    }
    if (localNotificationsEnabledAtConfig() != null ? !localNotificationsEnabledAtConfig().equals(that.localNotificationsEnabledAtConfig()) : that.localNotificationsEnabledAtConfig() != null) {
      return false;
    }
    if (homepageAlert() != null ? !homepageAlert().equals(that.homepageAlert()) : that.homepageAlert() != null) {
      return false;
    }
    if (airlinesConfig() != null ? !airlinesConfig().equals(that.airlinesConfig()) : that.airlinesConfig() != null) {
      return false;
    }
    if (showChatbot() != null ? !showChatbot().equals(that.showChatbot()) : that.showChatbot() != null) {
      return false;
    }
    if (completedCheckInRedirectUrl() != null ? !completedCheckInRedirectUrl().equals(that.completedCheckInRedirectUrl()) : that.completedCheckInRedirectUrl() != null) {
      return false;
    }
    return true;
  }
  
  /**
   * Folds the same seven properties in the same order as equals: the running result is multiplied
   * by 31 before each hash is added, and null counts as 0. An all-null instance therefore hashes
   * to 0.
   */
  public int hashCode()
  {
    int result = featuredDestinationsConfig() != null ? featuredDestinationsConfig().hashCode() : 0;
    result = 31 * result + (entertainmentTilesDisplayConfig() != null ? entertainmentTilesDisplayConfig().hashCode() : 0);
    result = 31 * result + (localNotificationsEnabledAtConfig() != null ? localNotificationsEnabledAtConfig().hashCode() : 0);
    result = 31 * result + (homepageAlert() != null ? homepageAlert().hashCode() : 0);
    result = 31 * result + (airlinesConfig() != null ? airlinesConfig().hashCode() : 0);
    result = 31 * result + (showChatbot() != null ? showChatbot().hashCode() : 0);
    result = 31 * result + (completedCheckInRedirectUrl() != null ? completedCheckInRedirectUrl().hashCode() : 0);
    return result;
  }
  
  public String toString()
  {
    FeaturedDestinationsConfig featuredDestinationsConfig = this.featuredDestinationsConfig;
    EntertainmentTilesDisplayConfig entertainmentTilesDisplayConfig = this.entertainmentTilesDisplayConfig;
    String localNotificationsEnabledAtConfig = this.localNotificationsEnabledAtConfig;
    HomepageHeaderAlert homepageAlert = this.homepageAlert;
    List<AirlineConfig> airlinesConfig = this.airlinesConfig;
    Boolean showChatbot = this.showChatbot;
    String completedCheckInRedirectUrl = this.completedCheckInRedirectUrl;
    
    return "RemoteConfig{featuredDestinationsConfig=" + featuredDestinationsConfig + ", entertainmentTilesDisplayConfig=" + entertainmentTilesDisplayConfig + ", localNotificationsEnabledAtConfig=" + localNotificationsEnabledAtConfig + ", homepageAlert=" + homepageAlert + ", airlinesConfig=" + airlinesConfig + ", showChatbot=" + showChatbot + ", completedCheckInRedirectUrl=" + completedCheckInRedirectUrl + '}';
  }
  
  /**
   * Collects every required field that is null before throwing, so one exception names all of
   * them. For example, with two missing fields the message is "Null nonnull fields: showChatbot,
   * completedCheckInRedirectUrl". The other three fields are not checked.
   */
  @Nonnull
  public RemoteConfig validateNonnull()
  {
    List<String> nonnullFields = new ArrayList();
    if (localNotificationsEnabledAtConfig() == null) {
      nonnullFields.add("localNotificationsEnabledAtConfig");
    }
    if (airlinesConfig() == null) {
      nonnullFields.add("airlinesConfig");
    }
    if (showChatbot() == null) {
      nonnullFields.add("showChatbot");
    }
    if (completedCheckInRedirectUrl() == null) {
      nonnullFields.add("completedCheckInRedirectUrl");
    }
    if (!nonnullFields.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullFields, ", "));
    }
    return this;
  }
  
  /**
   * Only null fields are replaced, so values set earlier survive. Each default comes from a
   * provider given a config map, which is empty unless a fixed value is needed. Returns this so
   * the call can be chained with validateNonnull.
   */
  public RemoteConfigImpl applyDefaults()
  {
    if (entertainmentTilesDisplayConfig() == null)
    {
      Map<String, Object> defaultProviderConfig = SCRATCHMapBuilder.builder().build();
      
      setEntertainmentTilesDisplayConfig(new EntertainmentTilesDisplayConfigProvider().provide(EntertainmentTilesDisplayConfig.class, defaultProviderConfig));
    }
    if (localNotificationsEnabledAtConfig() == null)
    {
      Map<String, Object> defaultProviderConfig = SCRATCHMapBuilder.builder().build();
      
      setLocalNotificationsEnabledAtConfig(new SCRATCHDefaultProviderEmptyString().provide(String.class, defaultProviderConfig));
    }
    if (airlinesConfig() == null)
    {
      Map<String, Object> defaultProviderConfig = SCRATCHMapBuilder.builder().build();
      
      setAirlinesConfig(new SCRATCHDefaultProviderEmptyList().provide(List.class, defaultProviderConfig));
    }
    if (showChatbot() == null)
    {
      // The Boolean provider receives false under the key "value".
      Map<String, Object> defaultProviderConfig = SCRATCHMapBuilder.builder().and("value", Boolean.valueOf(false)).build();
      
      setShowChatbot(new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultProviderConfig));
    }
    if (completedCheckInRedirectUrl() == null)
    {
      // The string provider receives a fixed URL string under the key "value".
      Map<String, Object> defaultProviderConfig = SCRATCHMapBuilder.builder().and("value", "https://www.carrier.example").build();
      
      setCompletedCheckInRedirectUrl(new SCRATCHDefaultProviderString().provide(String.class, defaultProviderConfig));
    }
    return this;
  }
  
  /**
   * Goes through the copy constructor, so the copy gets its own nested config objects and airline
   * list.
   */
  @Nonnull
  public RemoteConfigImpl newCopy()
  {
    return new RemoteConfigImpl(this);
  }
  
  /**
   * A null list stays null and null entries stay null. Every other entry is wrapped in a new
   * AirlineConfigImpl, so the copy shares neither the list nor its elements with the source.
   */
  private List<AirlineConfig> deepCopyAirlinesConfig(List<AirlineConfig> value)
  {
    if (value == null) {
      return null;
    }
    List<AirlineConfig> copy = new ArrayList();
    for (AirlineConfig o : value) {
      copy.add(o == null ? null : new AirlineConfigImpl(o));
    }
    return copy;
  }
  
  /**
   * Replaces all seven fields. Non-null nested objects are wrapped in new Impl instances and null
   * stays null. String and Boolean values are immutable, so they are shared.
   */
  public void copyFrom(@Nonnull RemoteConfig other)
  {
    featuredDestinationsConfig = (other.featuredDestinationsConfig() == null ? null : new FeaturedDestinationsConfigImpl(other.featuredDestinationsConfig()));
    entertainmentTilesDisplayConfig = (other.entertainmentTilesDisplayConfig() == null ? null : new EntertainmentTilesDisplayConfigImpl(other.entertainmentTilesDisplayConfig()));
    localNotificationsEnabledAtConfig = other.localNotificationsEnabledAtConfig();
    homepageAlert = (other.homepageAlert() == null ? null : new HomepageHeaderAlertImpl(other.homepageAlert()));
    airlinesConfig = deepCopyAirlinesConfig(other.airlinesConfig());
    showChatbot = other.showChatbot();
    completedCheckInRedirectUrl = other.completedCheckInRedirectUrl();
  }
  
  @Nonnull
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Same as new Builder(id): the builder starts from a copy of the given config.
   */
  @Nonnull
  public static Builder builder(@Nonnull RemoteConfig id)
  {
    return new Builder(id);
  }
}
