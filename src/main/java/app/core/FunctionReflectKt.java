/*
 * Builds a Kotlin reflection function object for a lambda by reading the kotlin.Metadata
 * annotation on the lambda's class. The metadata strings are decoded into a name resolver and a
 * function proto. These are turned into a descriptor through LoadFunctionReference and wrapped in
 * a KFunctionImpl. It returns null, not throwing, when the class has no metadata.
 */
package app.core;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.EmptyContainerForLocal;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;

public final class FunctionReflectKt {
    public static final <R> ReflectiveFunction<R> reflect(Marker2<? extends R> lambda) {
        Intrinsics.checkNotNullParameter(lambda, "<this>");
        Metadata annotation = lambda.getClass().getAnnotation(Metadata.class);
        if (annotation == null) {
            return null;
        }
        String[] data = annotation.d1();
        // An empty d1 array is treated the same as a missing annotation.
        if (data.length == 0) {
            data = null;
        }
        if (data == null) {
            return null;
        }
        // d1 holds the encoded function proto and d2 the string table, and the name resolver is
        // built from d2.
        Pair<JvmNameResolver, ProtoBuf.Function> functionData = JvmProtoBufUtil.readFunctionDataFrom(data, annotation.d2());
        JvmNameResolver nameResolver = functionData.component1();
        ProtoBuf.Function proto = functionData.component2();
        // bit 8 of xi marks strict metadata version semantics
        JvmMetadataVersion metadataVersion = new JvmMetadataVersion(annotation.mv(), (annotation.xi() & 8) != 0);
        Class lambdaClass = lambda.getClass();
        ProtoBuf.TypeTable typeTable = proto.getTypeTable();
        Intrinsics.checkNotNullExpressionValue(typeTable, "proto.typeTable");
        // LoadFunctionReference tells the deserializer to build the descriptor through
        // MemberDeserializer.loadFunction.
        SimpleFunctionDescriptor descriptor = UtilKt.deserializeToDescriptor(lambdaClass, proto, nameResolver,
                new TypeTable(typeTable), metadataVersion, LoadFunctionReference.INSTANCE);
        // EmptyContainerForLocal is the owner because a lambda belongs to no class or package
        // container.
        return (ReflectiveFunction<R>) new KFunctionImpl(EmptyContainerForLocal.INSTANCE, descriptor);
    }
}
