package net.calranix;

import okhttp3.Response;

import net.error.ConversionException;

public interface ResponseConverter<T> {
    /**
     * Conversion failures are reported by throwing ConversionException.
     */
    T convert(Response response) throws ConversionException;
}
