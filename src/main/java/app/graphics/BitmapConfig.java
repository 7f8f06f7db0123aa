package app.graphics;

public final class BitmapConfig {
    public static final BitmapConfigCompanion companion = new BitmapConfigCompanion(null);
    public static final int Alpha8 = 1;
    public static final int Rgb565 = 2;
    public static final int F16 = 3;
    public static final int Gpu = 4;

    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }

    /**
     * Plain integer equality on raw codes, without wrapping them in BitmapConfig.
     */
    public static final boolean isSame(int v1, int v2) {
        return v1 == v2;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof BitmapConfig) && value == ((BitmapConfig) other).value;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        // 0 prints as Argb8888 though no constant names it; any code beyond 4, such as 7, prints
        // Unknown.
        return isSame(value, 0) ? "Argb8888"
                : isSame(value, Alpha8) ? "Alpha8"
                : isSame(value, Rgb565) ? "Rgb565"
                : isSame(value, F16) ? "F16"
                : isSame(value, Gpu) ? "Gpu" : "Unknown";
    }
}
