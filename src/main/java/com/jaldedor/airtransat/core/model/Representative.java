/*
 * Declares read-only accessors for a representative's id, names, picture URL, phone number and
 * desk work schedules, as a Serializable type.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public abstract interface Representative
  extends Serializable
{
  public abstract int representativeId();
  
  public abstract String firstName();
  
  public abstract String lastName();
  
  public abstract String pictureUrl();
  
  public abstract List<WorkSchedule> repDeskWorkSchedules();
  
  public abstract String phoneNumber();
}
