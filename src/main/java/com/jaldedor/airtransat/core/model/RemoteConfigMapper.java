/*
 * Converts remote configuration between JSON nodes and RemoteConfig objects, handing each nested
 * object and the airline array to its own mapper. Reading goes through toObject, which sets every
 * field from its JSON key, then applies defaults and checks the required fields. Writing goes
 * through fromObject, which sets each key on a mutable node. ListMapper applies the same
 * conversion to a top-level JSON array.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteConfigMapper
  extends SCRATCHHttpJsonBidirectionalMapperImpl<RemoteConfig>
{
  public RemoteConfig mapObject(SCRATCHJsonRootNode source)
  {
    return toObject(source.getObject());
  }
  
  public String objectToString(RemoteConfig object)
  {
    return fromObject(object).toString();
  }
  
  public static RemoteConfig toObject(SCRATCHJsonNode jsonNode)
  {
    if (jsonNode == null) {
      return null;
    }
    RemoteConfigImpl instance = new RemoteConfigImpl();
    
    // Several JSON keys differ from the property names (featuredDestinations, homePageHeaderAlert,
    // airlines, localNotificationsEnabledAt). Renaming a key means updating both toObject and
    // fromObject.
    instance.setFeaturedDestinationsConfig(FeaturedDestinationsConfigMapper.toObject(jsonNode.getJsonNode("featuredDestinations")));
    instance.setEntertainmentTilesDisplayConfig(EntertainmentTilesDisplayConfigMapper.toObject(jsonNode.getJsonNode("entertainmentTilesDisplay")));
    instance.setLocalNotificationsEnabledAtConfig(jsonNode.getNullableString("localNotificationsEnabledAt"));
    instance.setHomepageAlert(HomepageHeaderAlertMapper.toObject(jsonNode.getJsonNode("homePageHeaderAlert")));
    instance.setAirlinesConfig(AirlineConfigMapper.toList(jsonNode.getJsonArray("airlines")));
    instance.setShowChatbot(jsonNode.getNullableBoolean("showChatbot"));
    instance.setCompletedCheckInRedirectUrl(jsonNode.getNullableString("completedCheckInRedirectUrl"));
    
    // Missing keys get their defaults first, so validateNonnull throws only if a required field is
    // still null after its default provider ran.
    return instance.applyDefaults().validateNonnull();
  }
  
  /**
   * A null array maps to null. Each element goes through toObject, so a null node yields a null
   * entry, and the returned list cannot be modified.
   */
  public static List<RemoteConfig> toList(SCRATCHJsonArray arrayNode)
  {
    if (arrayNode == null) {
      return null;
    }
    List<RemoteConfig> list = new ArrayList();
    for (int i = 0; i < arrayNode.size(); i++) {
      list.add(toObject(arrayNode.getNode(i)));
    }
    return Collections.unmodifiableList(list);
  }
  
  public static SCRATCHJsonNode fromObject(RemoteConfig object)
  {
    return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
  }
  
  public static SCRATCHJsonNode fromObject(RemoteConfig object, SCRATCHMutableJsonNode jsonNode)
  {
    // The node is checked before object, so a null node fails even when object is null. A null
    // object returns null, not the node.
    Validate.notNull(jsonNode);
    if (object == null) {
      return null;
    }
    jsonNode.setJsonNode("featuredDestinations", FeaturedDestinationsConfigMapper.fromObject(object.featuredDestinationsConfig()));
    jsonNode.setJsonNode("entertainmentTilesDisplay", EntertainmentTilesDisplayConfigMapper.fromObject(object.entertainmentTilesDisplayConfig()));
    jsonNode.setString("localNotificationsEnabledAt", object.localNotificationsEnabledAtConfig());
    jsonNode.setJsonNode("homePageHeaderAlert", HomepageHeaderAlertMapper.fromObject(object.homepageAlert()));
    jsonNode.setJsonArray("airlines", AirlineConfigMapper.fromList(object.airlinesConfig()));
    jsonNode.setBoolean("showChatbot", object.showChatbot());
    jsonNode.setString("completedCheckInRedirectUrl", object.completedCheckInRedirectUrl());
    
    return jsonNode;
  }
  
  /**
   * A null list maps to null. Each item is written into its own fresh node through fromObject, and
   * a null item adds a null node.
   */
  public static SCRATCHJsonArray fromList(List<RemoteConfig> list)
  {
    if (list == null) {
      return null;
    }
    SCRATCHMutableJsonArray arrayNode = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
    for (RemoteConfig item : list) {
      arrayNode.addNode(fromObject(item));
    }
    return arrayNode;
  }
  
  public static class ListMapper
    extends SCRATCHHttpJsonBidirectionalMapperImpl<List<RemoteConfig>>
  {
    public List<RemoteConfig> mapObject(SCRATCHJsonRootNode source)
    {
      return RemoteConfigMapper.toList(source.getArray());
    }
    
    public String objectToString(List<RemoteConfig> object)
    {
      return RemoteConfigMapper.fromList(object).toString();
    }
  }
}
