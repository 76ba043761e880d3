/*
 * Exercises ResponseConverter and the shared Gson on hand-built OkHttp responses, so no server is
 * needed. The cases are a lenient read of a wallpaper page, a JSON null collection, and an HTTP
 * error turned into a ConversionException whose code and message ErrorResponses reads back.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.data.GsonHolder;
import app.net.converter.BodyConverter;
import app.net.exception.ConversionException;
import app.net.exception.ErrorResponses;

import com.xy.widget.app.data.entity.Wallpaper;
import com.xy.widget.app.http.HttpResponse;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseConverterTest {

    private static Response response(int code, String json) {
        // The request carries ApiClient's configured BodyConverter as a tag keyed by that class,
        // and the body is served as application/json.
        Request request = new Request.Builder()
                .url("http://img.example:8080/listCategory")
                .tag(BodyConverter.class, ApiClient.config().converter)
                .build();
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    @Test
    public void readsAPageLeniently() throws Exception {
        // Numbers sent as strings and a null total_page still read as numbers.
        HttpResponse<Wallpaper> result = new ResponseConverter<Wallpaper>(Wallpaper.class).convert(response(200,
                "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"result\":[{\"Id\":\"7\",\"thumb\":\"t\",\"url\":\"u\",\"is_pay\":0},null],\"total_page\":null}}"));

        assertTrue(result.isSuccessful());
        // result holds two entries, one of them a JSON null, and only one wallpaper comes out: the
        // null element is dropped.
        assertEquals(1, result.getData().getResult().size());
        // Id arrives as the string "7" and reads as the double 7.0.
        assertEquals(7.0, result.getData().getResult().get(0).getId(), 0.0);
        // A null total_page reads as 0.
        assertEquals(0, result.getData().getTotal_page());
    }

    @Test
    public void aNullCollectionReadsAsANewEmptyOneOfItsType() {
        Set<String> tags = GsonHolder.gsonLazy.getValue().fromJson("null", new TypeToken<Set<String>>() {}.getType());
        // add returning true shows that the set is mutable and was empty; Gson on its own would
        // return null for this input.
        assertTrue(tags.add("a"));
        assertEquals(1, tags.size());
    }

    @Test
    public void anUnsuccessfulAnswerFailsWithItsHttpCode() throws Exception {
        try {
            new ResponseConverter<Wallpaper>(Wallpaper.class).convert(response(404, "not found"));
            // fail throws an AssertionError, which the ConversionException catch does not swallow.
            fail("expected a ConversionException");
        } catch (ConversionException e) {
            assertEquals(404, ErrorResponses.code(e));
            assertTrue(ErrorResponses.message(e).contains("not found"));
        }
    }
}
