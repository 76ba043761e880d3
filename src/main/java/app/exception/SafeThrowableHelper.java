/*
 * Adds one throwable to another's suppressed list through Throwable.addSuppressed, found by
 * reflection once in a nested holder class, and rethrows any failure on that path unchanged and
 * unchecked. It also hands out a ThreadLocalRandomSource as an IntSource.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

import app.random.IntSource;
import app.random.ThreadLocalRandomSource;

public class SafeThrowableHelper {

    public void addSuppressedSafely(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");

            // The first read of this field runs the holder's class initialization, so the method
            // search happens once, on first use; a null result makes this call do nothing.
            Method method = SuppressedMethodLookup.addSuppressedMethod;
            if (method != null) {
                // Failures thrown inside addSuppressed arrive wrapped in InvocationTargetException
                // and are rethrown as that wrapper.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only tells the compiler the path ends,
            // so a checked exception leaves without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public IntSource createStrategy() {
        return new ThreadLocalRandomSource();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final static class SuppressedMethodLookup {

        public static final Method addSuppressedMethod = findAddSuppressedMethod();

        private static Method findAddSuppressedMethod() {

            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");

            Method found = null;
            // Stops at the first public method named addSuppressed with exactly one parameter of
            // type Throwable.
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {

                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");

                    if (parameterTypes.length == 1) {
                        if (Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                            found = method;
                            break;
                        }
                    }
                }
            }

            // Looks up getSuppressed as well; the result is not kept.
            int index = 0;
            while (index < methods.length) {
                Method candidate = methods[index];
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    break;
                }
                ++index;
            }

            return found;
        }
    }
}
