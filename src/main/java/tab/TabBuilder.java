/*
 * A bare holder: listener stays null until a caller assigns it, and its Unit result carries
 * nothing back.
 */
package tab;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Collects the tab bar's item-selected listener: called with the selected index and the index
 * selected before it (-1 when there was none).
 */
public final class TabBuilder {
    public Function2<Integer, Integer, Unit> listener;
}
