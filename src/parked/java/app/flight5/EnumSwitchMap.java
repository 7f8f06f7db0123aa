/*
 * Builds, once at class load, three lookup tables indexed by enum ordinal for EventType, Category
 * and Status; each entry is a 1-based case number, and 0 marks an ordinal with no case.
 */
package app.flight5;

import types.Category;
import types.CategoryCompanion;
import types.EventType;
import types.EventTypeCompanion;
import types.Status;
import types.StatusCompanion;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$types$EventType;
    public static final int[] $SwitchMap$types$Category;
    public static final int[] $SwitchMap$types$Status;

    static {
        // Maps enum ordinals to switch case indices.
        int[] eventTypeMap = new int[EventType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError on one entry leaves the
        // others filled.
        try {
            eventTypeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventTypeCompanion companion = EventType.Companion;
            eventTypeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$EventType = eventTypeMap;
        // Category ordinals 0, 1 and 2 map to cases 1, 2 and 3; Status below follows the same
        // pattern.
        int[] categoryMap = new int[Category.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$Category = categoryMap;
        int[] statusMap = new int[Status.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusCompanion companion = Status.Companion;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusCompanion companion = Status.Companion;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$types$Status = statusMap;
    }
}
