/*
 * Builds lookup tables once, when the class loads, that turn enum ordinals into small case
 * numbers, so a switch can index them by ordinal. The public table maps VMDTextContentType to
 * EmailAddress 1, GivenName 2 and FamilyName 3. A second table over TextFieldVariant is filled in
 * the same static block.
 */
package app.ui.button;

import app.components3.TextFieldVariant;
import com.dralanor.trikot.viewmodels.declarative.properties.VMDTextContentType;

public abstract class ContentTypeSwitchMap {
    /**
     * An ordinal with no mapping keeps the array default of 0, so looking up any other content
     * type gives 0.
     */
    public static final int[] $SwitchMap$com$dralanor$trikot$viewmodels$declarative$properties$VMDTextContentType;

    static {
        int[] contentTypeMap = new int[VMDTextContentType.values().length];
        // Each write has its own try. If a constant is missing from the enum at run time, the
        // NoSuchFieldError affects only that entry and the rest of the table is still filled.
        try {
            contentTypeMap[VMDTextContentType.EmailAddress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[VMDTextContentType.GivenName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[VMDTextContentType.FamilyName.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dralanor$trikot$viewmodels$declarative$properties$VMDTextContentType = contentTypeMap;
        int[] variantMap = new int[TextFieldVariant.values().length];
        try {
            variantMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TextFieldVariant variant = TextFieldVariant.DEFAULT;
            variantMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TextFieldVariant variant = TextFieldVariant.DEFAULT;
            variantMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TextFieldVariant variant = TextFieldVariant.DEFAULT;
            variantMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
