/*
 * A view of a measured layout's visible range, item offsets and sizes, and viewport size, plus
 * placeItem to put an item at an offset.
 */
package lazy;

public interface LazyLayoutMeasureInfo {
    int getItemCount();

    int getLastVisibleIndex();

    int getItemOffset(int index);

    float getItemSize(int index, int offset);

    void placeItem(int index, int offset);

    int getViewportSize();

    int getFirstVisibleIndex();
}
