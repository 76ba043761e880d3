/*
 * Abstract integer source; class initialization creates a forwarding instance and a shared default
 * source from the factory, and the forwarding subclass hands each next() call to that default.
 */
package app.random;

import java.io.Serializable;

import app.exception.SourceFactory;

public abstract class IntSource {
    public static final Forwarding FORWARDING;
    public static final IntSource source;
    
    public abstract int next();
    
    static {
        FORWARDING = new Forwarding();
        source = SourceFactory.Companion.defaultSource();
    }
    
    // Delegates every call to the shared default source.
    public static final class Forwarding extends IntSource implements Serializable {
        @Override
        public final int next() {
            // Reads the static field on each call, not a captured reference.
            return IntSource.source.next();
        }
    }
}
