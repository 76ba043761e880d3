/*
 * Returns the calling thread's ThreadLocalRandom on each call, so threads draw from separate
 * generators instead of sharing one Random.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProviderBase {
    
    public ThreadLocalRandomProvider() {
        super();
    }
    
    @java.lang.Override()
    public final Random random() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        return random;
    }
}
