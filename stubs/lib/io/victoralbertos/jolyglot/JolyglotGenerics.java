// Stand-in for Jolyglot 0.0.x (VictorAlbertos), io.victoralbertos.jolyglot.JolyglotGenerics,
// which no registry serves here: a Jolyglot that can also build generic types.
package io.victoralbertos.jolyglot;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface JolyglotGenerics extends Jolyglot {
    GenericArrayType arrayOf(Type componentType);

    ParameterizedType newParameterizedType(Type rawType, Type... typeArguments);
}
