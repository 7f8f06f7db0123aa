/*
 * Holds the result of the primitive-type pass: the EnumMap from each primitive type to its array
 * type, and the map from array types back to element types.
 */
package app.descriptors;

import java.util.EnumMap;
import java.util.HashMap;

public final class PrimitiveTypeMaps {
    public final EnumMap primitiveTypes;
    public final HashMap arrayTypeToElement;

    public PrimitiveTypeMaps(EnumMap primitiveTypes, HashMap elementToArray, HashMap arrayTypeToElement) {
        this.primitiveTypes = primitiveTypes;
        this.arrayTypeToElement = arrayTypeToElement;
    }
}
