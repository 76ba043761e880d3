/*
 * Supplies the provider's Random by returning whatever the per-instance RandomStorage field
 * currently holds.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomProviderBase {
    public final RandomStorage storage = new RandomStorage();
    
    @Override
    public final Random random() {
        final Random random = storage.get();
        return random;
    }
}
