/*
 * Produces each int by asking random() for a Random on every call, so the subclass decides which
 * instance serves each draw.
 */
package app.random;

import java.util.Random;

/**
 * An IntSource that draws its numbers from the java.util.Random that random() hands out.
 */
public abstract class RandomProviderBase extends IntSource {

    public abstract Random random();

    @Override
    public int next() {
        return random().nextInt();
    }
}
