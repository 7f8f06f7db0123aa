/*
 * An immutable holder of one loading flag for the activity-details root, with equality, hash and
 * text all based on that flag alone.
 */
package app.viewmodel.activitydetails;

public final class LoadingContent implements DestinationActivityDetailsRoot {

    public final boolean isLoading;

    public LoadingContent(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingContent)) return false;
        LoadingContent that = (LoadingContent) other;

        if (isLoading != that.isLoading) return false;
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal objects hash alike.
        return Boolean.hashCode(isLoading);
    }

    /**
     * The text starts with Content, not with the class name.
     */
    public String toString() {
        return "Content(isLoading=" + isLoading + ")";
    }
}
