/*
 * A Retrofit converter factory that encodes request bodies with the supplied Gson but returns
 * every response body as a raw String, whatever type is declared.
 */
package network;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NullSafeGsonConverterFactory extends Converter.Factory {

    private Gson gson;

    private NullSafeGsonConverterFactory() {
    }

    private NullSafeGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static NullSafeGsonConverterFactory create(Gson gson) {
        return new NullSafeGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new GsonConverterFactory is built for each call, so request bodies are encoded the
        // same way GsonConverterFactory would encode them with this Gson.
        return GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The declared type is not checked; every response is converted to a String.
        return new StringBodyConverter();
    }
}
