/*
 * Empty interface letting content view models be used wherever TileViewModel is expected.
 */
package app.assistance2;

import app.tile.TileViewModel;

public interface ContentViewModel extends TileViewModel {
}
