/*
 * Lists the two field styles, Filled and Outlined.
 */
package app.screen;

public enum FieldVariant {
   Filled,
   Outlined;
}
