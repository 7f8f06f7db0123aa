/*
 * Exposes BEGIN_ACTION, one Excursion.Entry built by beginAction when the interface is
 * initialized; every reader gets that same instance.
 */
package app.common.holder;

public interface ActionHolder {
    public static final Excursion.Entry BEGIN_ACTION = beginAction();

    static Excursion.Entry beginAction() {
        Excursion excursion = new Excursion(null);
        Excursion.Entry entry = new Excursion.Entry();
        return entry;
    }
}
