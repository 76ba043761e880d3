package app.net.converter;

/**
 * The converter a request carries as its tag; it turns the response body into the wanted type.
 */
public interface BodyConverter extends ResponseConverter {
}
