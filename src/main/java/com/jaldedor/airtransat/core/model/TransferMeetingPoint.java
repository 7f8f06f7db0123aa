/*
 * Read-only, serializable view of a meeting point given as airport and hotel strings.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

public interface TransferMeetingPoint extends Serializable {
  String airport();
  String hotel();
}
