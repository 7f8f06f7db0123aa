/*
 * Builds ordinal-to-case lookup tables in a static initializer. Each table is sized to its enum's
 * constant count, and every slot starts at 0. The LinkType table writes the case numbers 1 to 33
 * into the hard-coded indexes 0 to 32, one distinct index per number, each write inside its own
 * try block. The SwitchedType table sets a single slot and is the only one published, through
 * switchMap.
 */
package app.assistance;

import app.links.LinkType;
import app.links.LinkTypeCompanion;
import app.options.SwitchedType;

// Ordinal lookup tables for switches over enums.
public abstract class SwitchMaps {
    /**
     * Indexed by SwitchedType ordinal: slot 2 holds 1 and every other slot holds 0, so a lookup at
     * index 2 yields case 1 while index 0 yields 0, which matches no case numbered from 1.
     */
    public static final int[] switchMap;

    static {
        // LinkType must have at least 33 constants, because the highest index written is 32. A
        // shorter enum would make a write throw ArrayIndexOutOfBoundsException, which no handler
        // here catches, and class initialization would fail.
        int[] linkTypes = new int[LinkType.values().length];
        try {
            // This block only stores a constant into the array, so NoSuchFieldError cannot occur
            // inside it.
            linkTypes[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // In this and each later LinkType block, only the LinkType.Companion read can raise
            // NoSuchFieldError. If it does, the catch swallows it and that slot stays 0.
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[28] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[23] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[31] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[19] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[2] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[26] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[30] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[22] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[20] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[4] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[17] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[24] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[5] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[15] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[16] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[11] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[25] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[6] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[21] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[7] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[14] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[10] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[18] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[3] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[0] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[29] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[27] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[12] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[13] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            LinkTypeCompanion companion = LinkType.Companion;
            linkTypes[32] = 33;
        } catch (NoSuchFieldError e) {}
        // SwitchedType needs at least three constants for the write to index 2 to fit.
        int[] switchedTypes = new int[SwitchedType.values().length];
        try {
            switchedTypes[2] = 1;
        } catch (NoSuchFieldError e) {}
        // The assignment comes last, so switchMap holds a fully filled table once static
        // initialization finishes.
        switchMap = switchedTypes;
    }
}
