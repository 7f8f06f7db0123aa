package app.metadata;

/**
 * Written from its one caller ({@code app/network2/HttpRequest}, which sets {@code logger}'s level to 2 before each
 * request): the first commit holds no more of it. The level is kept; nothing reads it yet.
 */
public final class Itinerary {
    public static final Logger logger = new Logger();

    private Itinerary() {
    }

    public static final class Logger {
        public volatile int level;

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
