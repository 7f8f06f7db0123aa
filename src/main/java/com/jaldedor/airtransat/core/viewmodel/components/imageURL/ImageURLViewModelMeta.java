/*
 * Describes the five ImageURLViewModelBase properties as PropertyField constants. Each constant
 * pairs a field name, its getter and setter method names, and its value type. The base class reads
 * and writes delegate values keyed by these constants, and propertyFields collects them in
 * declaration order for the SCRATCHBaseModelMeta superclass.
 */
package com.jaldedor.airtransat.core.viewmodel.components.imageURL;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.jaldedor.airtransat.core.viewmodel.components.ScaleType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ImageURLViewModelMeta extends SCRATCHBaseModelMeta<ImageURLViewModelBase> {
  public static final PropertyField<String> imageURL=new PropertyField(
    "imageURL",
    "getImageURL",
    "setImageURL",
    String.class);

  public static final PropertyField<ImageResource> placeholderImage=new PropertyField(
    "placeholderImage",
    "getPlaceholderImage",
    "setPlaceholderImage",
    ImageResource.class);

  public static final PropertyField<Float> aspectRatio=new PropertyField(
    "aspectRatio",
    "getAspectRatio",
    "setAspectRatio",
    Float.class);

  public static final PropertyField<ScaleType> scaleType=new PropertyField(
    "scaleType",
    "getScaleType",
    "setScaleType",
    ScaleType.class);

  /**
   * The getter name is isHidden rather than getIsHidden, equal to the Boolean accessor name in
   * ImageURLViewModelBase.
   */
  public static final PropertyField<Boolean> isHidden=new PropertyField(
    "isHidden",
    "isHidden",
    "setIsHidden",
    Boolean.class);

  /**
   * Unmodifiable, so the field set handed to every meta instance cannot be altered at run time;
   * the order follows the declarations above.
   */
  public static final List<? extends PropertyField> propertyFields=Collections.unmodifiableList(Arrays.asList(
    imageURL,
    placeholderImage,
    aspectRatio,
    scaleType,
    isHidden));

  /**
   * @param viewModel the ViewModel to wrap
   */
  public ImageURLViewModelMeta(ImageURLViewModelBase viewModel, boolean isBuilder, boolean isTransaction) {
    // Both flags pass straight to the superclass together with the shared propertyFields list.
    super(viewModel,isBuilder,isTransaction,propertyFields);
  }
}
