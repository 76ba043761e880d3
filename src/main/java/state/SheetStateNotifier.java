/*
 * Cannot be instantiated; it only nests SheetStateCallback, a marker interface with no methods.
 */
package state;

/**
 * Holds the callback type for changes of a sheet's state.
 */
public final class SheetStateNotifier {

    private SheetStateNotifier() {
    }

    /**
     * A sheet state callback; it declares no methods of its own.
     */
    public interface SheetStateCallback {
    }
}
