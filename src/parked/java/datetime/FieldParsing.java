/*
 * Holds static values created at class initialization, and requireField, which throws
 * DateTimeFormatException when the given value is null, with the name s used twice in the message.
 */
package datetime;

import kotlinx.datetime.DateTimeFormatException;

public abstract class FieldParsing {
    public static final gb.r_2 lazyDateFormat = gb.j.b(Fc.J_2.a);
    public static final gb.r_2 lazyTimeFormat = gb.j.b(Fc.K_2.a);
    public static final Fc.F_2 defaultParsedFields = new Fc.F_2(null, null, null, null, 15, null);

    public static final void requireField(Object o, String s) {
        if (o == null) {
            throw new DateTimeFormatException(k2.g_2.j("Can not create a ", s, " from the given input: the field ", s,
                    " is missing"));
        }
    }
}
