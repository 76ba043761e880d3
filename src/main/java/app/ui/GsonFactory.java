package app.ui;

import com.google.gson.Gson;

import app.data.GsonHolder;
import app.function.NoArgFunction;
import app.lambda.BaseLambda;

public final class GsonFactory extends BaseLambda implements NoArgFunction {

    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns the value held by GsonHolder rather than building a new Gson.
        Object value = GsonHolder.gsonLazy.getValue();
        androidx.databinding.a_2.i(value, "<get-gson>(...)");
        return (Gson) value;
    }
}
