package app.contract;

/**
 * createIntent builds the launch intent from input I, and parseResult maps the returned code and
 * intent to O.
 */
public abstract class ActivityResultContract<I extends java.lang.Object, O extends java.lang.Object> {
    
    public ActivityResultContract() {
        super();
    }
    
    /**
     * Creates the intent for the given input.
     *
     * @param context The Context firing this intent.
     * @param input The input value.
     */
    public abstract android.content.Intent createIntent(android.content.Context context, I input);
    
    /**
     * Converts a result code and the returned intent to O.
     */
    public abstract O parseResult(int resultCode, android.content.Intent intent);
    
    /**
     * Returns a result without launching the intent, or {@code null} when there is none.
     * By default returns {@code null}.
     */
    public app.contract.ActivityResultContract.SynchronousResult<O> getSynchronousResult(android.content.Context context, I input) {
        return null;
    }
    
    /**
     * Wrapping the value lets a null result be told apart from "no synchronous result", which is a
     * null return.
     */
    public static final class SynchronousResult<T extends java.lang.Object> {
        public final T value;
        
        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
