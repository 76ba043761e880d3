/*
 * Contract for turning an OkHttp Response into a T, failing with ConversionException or
 * IOException.
 */
package net.calranix;

import okhttp3.Response;

import app.net.exception.ConversionException;

import java.io.IOException;

public interface ResponseConverter<T> {
    T convert(Response response) throws ConversionException, IOException;
}
