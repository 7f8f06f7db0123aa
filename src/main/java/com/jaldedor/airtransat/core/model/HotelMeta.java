/*
 * Describes each Hotel property for the model framework's metadata base class. There is one static
 * descriptor per field, giving the property name, its accessor name, its setter name and its value
 * type. An ordered list of all eleven descriptors is passed to the superclass, in the same order
 * HotelMapper reads the JSON keys.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HotelMeta extends SCRATCHBaseModelMeta<HotelImpl> {
  public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
  public static final SCRATCHModelProperty<Double> starRating = new SCRATCHModelProperty<Double>("starRating", "starRating", "setStarRating", Double.class);
  public static final SCRATCHModelProperty<String> phone = new SCRATCHModelProperty<String>("phone", "phone", "setPhone", String.class);
  public static final SCRATCHModelProperty<String> email = new SCRATCHModelProperty<String>("email", "email", "setEmail", String.class);
  public static final SCRATCHModelProperty<String> infoPage = new SCRATCHModelProperty<String>("infoPage", "infoPage", "setInfoPage", String.class);
  public static final SCRATCHModelProperty<String> infoPagePopup = new SCRATCHModelProperty<String>("infoPagePopup", "infoPagePopup", "setInfoPagePopup", String.class);
  public static final SCRATCHModelProperty<String> teaserImage = new SCRATCHModelProperty<String>("teaserImage", "teaserImage", "setTeaserImage", String.class);
  /**
   * Java has no class literal for a parameterized type, so raw List.class is passed and the String
   * element type lives only in the generic parameter; images below does the same with its image
   * list.
   */
  public static final SCRATCHModelProperty<List<String>> hotelCodes = new SCRATCHModelProperty<List<String>>("hotelCodes", "hotelCodes", "setHotelCodes", List.class);
  public static final SCRATCHModelProperty<String> description = new SCRATCHModelProperty<String>("description", "description", "setDescription", String.class);
  public static final SCRATCHModelProperty<List<JaldedorImage>> images = new SCRATCHModelProperty<List<JaldedorImage>>("images", "images", "setImages", List.class);
  public static final SCRATCHModelProperty<String> address = new SCRATCHModelProperty<String>("address", "address", "setAddress", String.class);

  /**
   * Adding a property means declaring its descriptor and also appending it here, since only this
   * list reaches the superclass constructor.
   */
  public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{name, starRating, phone, email, infoPage, infoPagePopup, teaserImage, hotelCodes, description, images, address}));

  public HotelMeta(HotelImpl instance, boolean allProperties, boolean ensureNonnullFields) {
    super(instance, allProperties, ensureNonnullFields, propertyFields);
  }
}
