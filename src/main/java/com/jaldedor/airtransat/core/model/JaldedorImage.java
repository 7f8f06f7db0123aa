package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

/**
 * Read-only, serializable view of an image. JaldedorImageImpl adds the setter.
 */
public interface JaldedorImage extends Serializable {
  String image();
}
