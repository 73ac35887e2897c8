// Stand-in for Jolyglot 0.0.x (VictorAlbertos), io.victoralbertos.jolyglot.Jolyglot, which no
// registry serves here: a JSON library behind one interface.
package io.victoralbertos.jolyglot;

import java.io.File;
import java.lang.reflect.Type;

public interface Jolyglot {
    String toJson(Object src);

    String toJson(Object src, Type typeOfSrc);

    void toJson(Object src, File file);

    <T> T fromJson(String json, Class<T> classOfT) throws RuntimeException;

    <T> T fromJson(String json, Type typeOfT) throws RuntimeException;

    <T> T fromJson(File file, Class<T> classOfT) throws RuntimeException;

    <T> T fromJson(File file, Type typeOfT) throws RuntimeException;
}
