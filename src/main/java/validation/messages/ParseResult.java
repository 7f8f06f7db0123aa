package validation.messages;

/**
 * Written from its one caller ({@link DescendingNameComparator}, which sorts by {@code name}): the first commit holds no
 * more of it.
 */
public final class ParseResult {
    public final String name;

    public ParseResult(String name) {
        this.name = name;
    }
}
