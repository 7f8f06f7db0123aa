/*
 * Computes values from a KotlinBuiltIns instance as a Function0, and the kind fixed at
 * construction picks which value invoke returns. Kind 0 returns a list of four package views from
 * the built-ins module. Every other kind walks all PrimitiveType values and returns a
 * PrimitiveTypeMaps built from three maps it fills. Nothing here caches a result, so each invoke
 * call builds a new one.
 */
package app.descriptors;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class BuiltInsLazyInit implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the result of invoke: 0 gives the package view list, and any other value gives the
     * primitive type maps.
     */
    public final int kind;
    public final KotlinBuiltIns builtIns;

    public BuiltInsLazyInit(KotlinBuiltIns ins, int i) {
        kind = i;
        builtIns = ins;
    }

    @Override
    public final Object invoke() {
        KotlinBuiltIns builtIns = this.builtIns;
        int i = 0;
        // kind 0 yields the built-in package views, any other kind the primitive type maps
        switch (kind) {
            case 0:
                // Each view is fetched from the module by a fixed name, in the order built-ins,
                // collections, ranges, annotation, and the result is the fixed-size list that
                // Arrays.asList returns.
                return Arrays.asList(new PackageViewDescriptor[]{builtIns.getBuiltInsModule()
                        .getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME),
                        builtIns.getBuiltInsModule().getPackage(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME),
                        builtIns.getBuiltInsModule().getPackage(StandardNames.RANGES_PACKAGE_FQ_NAME),
                        builtIns.getBuiltInsModule().getPackage(StandardNames.ANNOTATION_PACKAGE_FQ_NAME)});
            default:
                {
                    // The EnumMap sends each PrimitiveType to the default type of its array class,
                    // and the two hash maps hold the same element and array pairs in each
                    // direction.
                    EnumMap primitiveTypes = new EnumMap<>(PrimitiveType.class);
                    HashMap elementToArray = new HashMap<>();
                    HashMap arrayToElement = new HashMap<>();
                    PrimitiveType[] types = PrimitiveType.values();
                    int length = types.length;
                    // One pass per PrimitiveType value looks up both the element class and the
                    // array class by name in builtIns. A null default type ends the loop with
                    // reportNull(48) followed by throw null, which raises a NullPointerException.
                    while (i < length) {
                        PrimitiveType type = types[i];
                        String s = type.getTypeName().asString();
                        Name name = KotlinBuiltIns.BUILTINS_MODULE_NAME;
                        // A null name ends the loop with an exception: BuiltInsChecks.reportNull(47) runs
                        // first, then throw null.
                        if (s == null) {
                            builtIns.getClass();
                            BuiltInsChecks.reportNull(47);
                            throw null;
                        }
                        SimpleType defaultType = BuiltInsChecks.classByName(builtIns, s).getDefaultType();
                        if (defaultType == null) {
                            BuiltInsChecks.reportNull(48);
                            throw null;
                        }
                        String s1 = type.getArrayTypeName().asString();
                        if (s1 == null) {
                            BuiltInsChecks.reportNull(47);
                            throw null;
                        }
                        SimpleType defaultType1 = BuiltInsChecks.classByName(builtIns, s1).getDefaultType();
                        if (defaultType1 == null) {
                            BuiltInsChecks.reportNull(48);
                            throw null;
                        }
                        ((AbstractMap) primitiveTypes).put((Object) type, (Object) defaultType1);
                        // Each pair is stored both ways, so
                        // arrayToElement.get(elementToArray.get(t)) gives back t for any element
                        // type t added here.
                        elementToArray.put(defaultType, defaultType1);
                        arrayToElement.put(defaultType1, defaultType);
                        i++;
                    }
                    // The filled maps are wrapped in one result object.
                    return new PrimitiveTypeMaps(primitiveTypes, elementToArray, arrayToElement);
                }
        }
    }
}
