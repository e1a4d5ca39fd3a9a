/*
 * A Kotlin type description that also exposes its backing Java reflection Type through
 * getJavaType.
 */
package app.core;


import kotlin.reflect.KClassifier;
import kotlin.jvm.internal.KTypeBase;
import java.lang.reflect.Type;
import java.util.List;

public interface JavaKType extends KTypeBase {
    @Override
    List getArguments();

    @Override
    KClassifier getClassifier();

    @Override
    List getAnnotations();

    @Override
    boolean isMarkedNullable();

    Type getJavaType();
}
