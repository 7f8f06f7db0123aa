/*
 * Two lookup tables are built once, during class initialisation, for use by switch statements over
 * two enums. Each array is indexed by ordinal and holds a 1-based case number, and a slot left at
 * 0 selects the default branch. The first table is sized by UpsellCombination's constant count and
 * the second by NextStepKind's. Each slot is filled inside its own try block that catches
 * NoSuchFieldError, so a missing constant leaves only that slot at 0 instead of failing
 * initialisation.
 */
package app.coroutines;

import app.alerts.UpsellCombination;
import app.models.types.NextStepKind;

// Maps enum ordinals to switch case indices.
// TripTimelineLambda's when-mappings by their shape: AlertKind is its BundleType (UpsellCombination, 13 branches in
// order), EntryType its NextStepKind (12 known kinds).
public abstract class SwitchMapHolder {
    /**
     * An ordinal is indexed here to get its case number; for example, ordinal 4 gives case 5.
     */
    public static final int[] $SwitchMap$app$alerts$AlertKind;
    public static final int[] $SwitchMap$app$types$EntryType;

    static {
        // This table needs at least 13 slots, or a write throws ArrayIndexOutOfBoundsException,
        // which is not caught, during static initialisation.
        int[] alertKindMap = new int[UpsellCombination.values().length];
        try {
            // Ordinals 0 to 12 map in sequence to cases 1 to 13.
            alertKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            UpsellCombination.Companion companion = UpsellCombination.Companion;
            alertKindMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$alerts$AlertKind = alertKindMap;
        // This table needs at least 12 slots for its writes to succeed.
        int[] entryTypeMap = new int[NextStepKind.values().length];
        try {
            // The ordinals do not map in order: 2→1, 3→2, 8→3, 9→4, 10→5, 5→6, 6→7, 4→8, 0→9,
            // 1→10, 7→11 and 11→12. For example, a value with ordinal 8 reads 3 and takes the
            // third case.
            entryTypeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[10] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[4] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[0] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[7] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            NextStepKind.Companion companion = NextStepKind.Companion;
            entryTypeMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        // Any ordinal beyond 11 keeps 0, so it falls to the default branch.
        $SwitchMap$app$types$EntryType = entryTypeMap;
    }
}
