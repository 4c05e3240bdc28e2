/*
 * Gson adapter factory that wraps the adapter Gson would otherwise pick for any type, so a value
 * of the wrong shape is skipped and read as null, or as an empty instance, instead of failing the
 * whole parse. NetManager.getNetService registers it for every response conversion.
 */
package com.zenrinix.chongfan.net;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SafeTypeAdapterFactory implements TypeAdapterFactory {

    public SafeTypeAdapterFactory() {
    }

    @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        //noinspection unchecked
        final TypeAdapter<T> delegate = (TypeAdapter<T>) gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                try {
                    delegate.write(out, value);
                } catch (IOException e) {
                    // On a write failure the delegate is asked to write null in place of the
                    // value.
                    delegate.write(out, null);
                }
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    return delegate.read(in);
                } catch (IOException e) {
                    // The offending value is skipped and null is returned from the end of the
                    // method.
                    in.skipValue();
                } catch (IllegalStateException e) {
                    in.skipValue();
                } catch (JsonSyntaxException e) {
                    in.skipValue();
                    // For a plain Class type, a no-arg instance is returned instead of null, such
                    // as an empty bean for a field whose JSON had the wrong shape; generic types,
                    // or classes whose instantiation throws, fall through to null.
                    if (type.getType() instanceof Class) {
                        try {
                            return ((Class<T>) type.getType()).newInstance();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return null;
            }
        };
    }
}
