// Stand-in for Jolyglot's Gson flavour (io.victoralbertos.jolyglot:gson 0.0.x), GsonSpeaker, which
// no registry serves here: Jolyglot done with Gson.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.$Gson$Types;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class GsonSpeaker implements JolyglotGenerics {

    private final Gson gson;

    public GsonSpeaker(Gson gson) {
        this.gson = gson;
    }

    public GsonSpeaker() {
        this(new Gson());
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public String toJson(Object src, Type typeOfSrc) {
        return gson.toJson(src, typeOfSrc);
    }

    @Override
    public void toJson(Object src, File file) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(src, writer);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) throws RuntimeException {
        return gson.fromJson(json, classOfT);
    }

    @Override
    public <T> T fromJson(String json, Type typeOfT) throws RuntimeException {
        return gson.fromJson(json, typeOfT);
    }

    @Override
    public <T> T fromJson(File file, Class<T> classOfT) throws RuntimeException {
        return fromJson(file, (Type) classOfT);
    }

    @Override
    public <T> T fromJson(File file, Type typeOfT) throws RuntimeException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, typeOfT);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    @Override
    public GenericArrayType arrayOf(Type componentType) {
        return $Gson$Types.arrayOf(componentType);
    }

    @Override
    public ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, rawType, typeArguments);
    }
}
