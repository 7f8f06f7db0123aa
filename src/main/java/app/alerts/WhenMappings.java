/*
 * Builds, once during class initialization, int tables that turn an enum constant's ordinal into a
 * branch number from 1 to 13, so a switch can select on small dense ints. Slots that are never
 * written keep the int array default of 0. The static field receives the table sized by AlertKind.
 */
package app.alerts;

import app.messaging.MessageKind;
import app.messaging.MessageKindCompanion;

public abstract class WhenMappings {
    // Branch indices keyed by AlertKind ordinal.
    public static final int[] $SwitchMap$app$messaging$MessageKind;

    static {
        int[] messageKindMap = new int[MessageKind.values().length];
        try {
            messageKindMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[10] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[11] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[0] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[1] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[8] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            MessageKindCompanion companion = MessageKind.Companion;
            messageKindMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        // Length equals the number of AlertKind constants; the stores reach index 12, so fewer
        // than 13 constants would throw ArrayIndexOutOfBoundsException, which the NoSuchFieldError
        // handlers do not catch, and class initialization would fail.
        int[] alertKindMap = new int[AlertKind.values().length];
        // Each store sits in its own try, so a NoSuchFieldError in one block leaves just that slot
        // at 0 and the remaining slots still fill.
        try {
            alertKindMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            // Ordinals 4 to 7 are not in order: 6 and 7 map to branches 4 and 5, while 4 and 5 map
            // to 6 and 7, so a constant with ordinal 4 takes branch 6.
            alertKindMap[6] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            // From ordinal 8 through 12 the branch number equals the ordinal.
            alertKindMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            alertKindMap[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            AlertKindCompanion companion = AlertKind.Companion;
            // Ordinal 0 takes the last branch, 13, so each ordinal from 0 to 12 gets a distinct
            // nonzero branch; any ordinal past 12 reads 0.
            alertKindMap[0] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every store, and class initialization runs once under the JVM's
        // initialization lock, so any thread reading the field sees the finished table.
        $SwitchMap$app$messaging$MessageKind = alertKindMap;
    }
}
