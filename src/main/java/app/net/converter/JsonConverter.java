/*
 * Body converter type carrying the shared JSON UTF-8 media type.
 */
package app.net.converter;

import okhttp3.MediaType;

public interface JsonConverter extends BodyConverter {

    MediaType jsonMediaType = MediaType.get("application/json; charset=UTF-8");
}
