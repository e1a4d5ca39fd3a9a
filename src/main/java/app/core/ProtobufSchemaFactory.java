/*
 * Builds a schema object for a message class by first asking a composite of two info factories for
 * the class's message info, then choosing among several construction paths. The composite holds
 * the generated-info factory plus either a descriptor-based factory loaded by reflection or a
 * shared NullModelFactory fallback when that class or its getInstance method cannot be loaded or
 * invoked. createSchema splits on whether the info reports isEnabled and on whether the class is a
 * subtype of zzkc, pairing lite or full list mergers, unknown-field handlers, extension schemas
 * and map handlers accordingly.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzlj;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class ProtobufSchemaFactory implements SchemaFactory2 {
    /**
     * Fallback used in place of the descriptor-based factory when that factory cannot be loaded;
     * one instance is shared by every schema factory.
     */
    public static final NullModelFactory defaultMessageInfoFactory = new NullModelFactory();
    public final CompositeMessageInfoFactory messageInfoFactory;

    /**
     * Any Exception from the reflective lookup or call, including a ClassCastException when the
     * result is not a MessageInfoFactory, selects the fallback, so construction goes on without
     * the descriptor-based factory.
     */
    public ProtobufSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory descriptorMessageInfoFactory;
        GeneratedInfoFactory generatedMessageInfoFactory = GeneratedInfoFactory.getInstance();
        try {
            Class<?> messageInfoFactoryClass = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method m = messageInfoFactoryClass.getDeclaredMethod("getInstance");
            descriptorMessageInfoFactory = (MessageInfoFactory) m.invoke(null);
        } catch (Exception e) {
            descriptorMessageInfoFactory = defaultMessageInfoFactory;
        }

        MessageInfoFactory[] factories = { generatedMessageInfoFactory, descriptorMessageInfoFactory };
        CompositeMessageInfoFactory messageInfoFactory = new CompositeMessageInfoFactory(factories);
        Charset charset = zzkk.a;
        this.messageInfoFactory = messageInfoFactory;
    }

    /**
     * checkMessageClass runs on the class before any info is built. When the info reports
     * isEnabled, the result is built from an unknown-field handler, an extension schema and the
     * default instance from getRequestType. Otherwise the info itself is passed on with a list
     * merger, unknown-field handler, extension schema and map handler, and the extension schema is
     * supplied only when getFlags() returns 1, null otherwise.
     */
    @Override
    public final MessageSchema createSchema(Class cls) {
        SchemaHelper.checkMessageClass(cls);
        ValueSource2 schemaFactory = this.messageInfoFactory.createMessageInfo(cls);
        if (schemaFactory.isEnabled()) {
            if (zzkc.class.isAssignableFrom(cls)) {
                UnknownFieldHandler unknownFields = SchemaHelper.liteUnknownFieldSchema();
                com.google.android.gms.internal.measurement.b extensionSchema = ExtensionSchemaHolder.liteSchema;
                zzlj defaultInstance = schemaFactory.getRequestType();
                return new com.google.android.gms.internal.measurement.e(unknownFields, extensionSchema, defaultInstance);
            } else {
                UnknownFieldHandler unknownFields = SchemaHelper.extendableUnknownFieldSchema();
                MeasurementEventAdapter measurementEventAdapter = ExtensionSchemaHolder.fullSchema;
                // The full extension schema may be null; branches that need it throw
                // IllegalStateException instead of building without it.
                if (measurementEventAdapter == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                zzlj defaultInstance = schemaFactory.getRequestType();
                return new com.google.android.gms.internal.measurement.e(unknownFields, measurementEventAdapter, defaultInstance);
            }
        } else {
            if (zzkc.class.isAssignableFrom(cls)) {
                if (schemaFactory.getFlags() == 1) {
                    int loaderState = SchemaLoader.state;
                    return com.google.android.gms.internal.measurement.d.r(schemaFactory, ListFieldMergers.liteMerger, SchemaHelper.liteUnknownFieldSchema(), ExtensionSchemaHolder.liteSchema, MapFieldHandlers.liteHandler);
                } else {
                    int loaderState = SchemaLoader.state;
                    return com.google.android.gms.internal.measurement.d.r(schemaFactory, ListFieldMergers.liteMerger, SchemaHelper.liteUnknownFieldSchema(), null, MapFieldHandlers.liteHandler);
                }
            } else {
                if (schemaFactory.getFlags() == 1) {
                    int loaderState = SchemaLoader.state;
                    ProtoListMerger listMerger = ListFieldMergers.fullMerger;
                    UnknownFieldHandler unknownFields = SchemaHelper.extendableUnknownFieldSchema();
                    MeasurementEventAdapter measurementEventAdapter2 = ExtensionSchemaHolder.fullSchema;
                    if (measurementEventAdapter2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    return com.google.android.gms.internal.measurement.d.r(schemaFactory, listMerger, unknownFields, measurementEventAdapter2, MapFieldHandlers.fullHandler);
                } else {
                    int loaderState = SchemaLoader.state;
                    // This branch needs no full extension schema and uses plainUnknownFieldSchema
                    // instead of extendableUnknownFieldSchema, so it is the only non-zzkc path
                    // here that cannot throw.
                    return com.google.android.gms.internal.measurement.d.r(schemaFactory, ListFieldMergers.fullMerger, SchemaHelper.plainUnknownFieldSchema(), null, MapFieldHandlers.fullHandler);
                }
            }
        }
    }
}
