/*
 * A shared cache that maps each message class to its ProtoSchema, building one on first request.
 * On a miss it checks the class against the accepted message base types and fetches message info
 * for it. It then picks a builder from two flag bits and from whether the class extends zzgy.
 * putIfAbsent stores the result, so when callers race on one class, every one gets the first
 * schema stored.
 */
package unnamed;

import com.google.android.gms.internal.fitness.zzgy;
import com.google.android.gms.internal.fitness.zzhc;
import com.google.android.gms.internal.fitness.zzik;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry2 {
    public static final SchemaRegistry2 INSTANCE = new SchemaRegistry2();
    public final ConcurrentHashMap<Class<?>, ProtoSchema> schemaCache = new ConcurrentHashMap<>();
    public final MultiTypeHolder schemaFactory = new MultiTypeHolder(2);

    public final ProtoSchema getSchema(Class<?> messageType) {
        Charset charset = zzhc.a;
        ConcurrentHashMap<Class<?>, ProtoSchema> concurrentHashMap = this.schemaCache;
        ProtoSchema schema = concurrentHashMap.get(messageType);
        if (schema == null) {
            MultiTypeHolder multiTypeHolder = this.schemaFactory;
            multiTypeHolder.getClass();
            Class messageType2 = com.google.android.gms.internal.fitness.j.a;
            // A class passes if it extends zzgy, or if j.a is null, or if it extends j.a;
            // otherwise the error is reported and null is returned.
            if (!zzgy.class.isAssignableFrom(messageType)) {
                Class messageType3 = com.google.android.gms.internal.fitness.j.a;
                if (messageType3 != null && !messageType3.isAssignableFrom(messageType)) {
                    ErrorHelper.invalidArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            ProtoMessageInfo messageInfo = ((MessageInfoSource) multiTypeHolder.payload).zzc(messageType);
            // Bit 2 takes precedence over bit 1; for example flags 3 lands in this branch, and
            // only flags 1 reaches the bit-1 branches below.
            if ((messageInfo.flags & 2) == 2) {
                // zzgy subclasses use the lite handlers; other classes use the full ones.
                if (zzgy.class.isAssignableFrom(messageType)) {
                    UnknownFieldHandler instance = com.google.android.gms.internal.fitness.j.d;
                    com.google.android.gms.internal.fitness.e serializer = ExtensionHandlers.lite;
                    zzik defaultInstance = messageInfo.defaultInstance;
                    schema = new com.google.android.gms.internal.fitness.g(instance, serializer, defaultInstance);
                } else {
                    UnknownFieldHandler instance2 = com.google.android.gms.internal.fitness.j.b;
                    ExtensionHandler serializer2 = ExtensionHandlers.full;
                    // The full extension handler can be null, in which case this reports an
                    // invalid state and returns null without caching anything.
                    if (serializer2 == null) {
                        ErrorHelper.invalidState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    zzik defaultInstance2 = messageInfo.defaultInstance;
                    schema = new com.google.android.gms.internal.fitness.g(instance2, serializer2, defaultInstance2);
                }
            } else if (zzgy.class.isAssignableFrom(messageType)) {
                // Only when bit 1 is set does the builder get an extension handler; otherwise null
                // is passed in its place.
                if ((messageInfo.flags & 1) == 1) {
                    int i = ProtoDefaults.value;
                    schema = com.google.android.gms.internal.fitness.h.g(messageInfo, InstanceFactories.lite,
                            com.google.android.gms.internal.fitness.j.d, ExtensionHandlers.lite, FieldHandlers.lite);
                } else {
                    int i2 = ProtoDefaults.value;
                    schema = com.google.android.gms.internal.fitness.h.g(messageInfo, InstanceFactories.lite,
                            com.google.android.gms.internal.fitness.j.d, null, FieldHandlers.lite);
                }
            } else if ((messageInfo.flags & 1) == 1) {
                int i3 = ProtoDefaults.value;
                InstanceFactory instance9 = InstanceFactories.full;
                UnknownFieldHandler instance10 = com.google.android.gms.internal.fitness.j.b;
                ExtensionHandler serializer4 = ExtensionHandlers.full;
                if (serializer4 == null) {
                    ErrorHelper.invalidState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = com.google.android.gms.internal.fitness.h.g(messageInfo, instance9, instance10, serializer4, FieldHandlers.full);
            } else {
                // This branch passes j.c as the unknown-field handler, unlike the other
                // full-runtime branches, which pass j.b.
                int i4 = ProtoDefaults.value;
                schema = com.google.android.gms.internal.fitness.h.g(messageInfo, InstanceFactories.full,
                        com.google.android.gms.internal.fitness.j.c, null, FieldHandlers.full);
            }
            // If two threads build a schema for the same class, the one stored first wins and the
            // other's build is discarded.
            ProtoSchema existing = concurrentHashMap.putIfAbsent(messageType, schema);
            return existing == null ? schema : existing;
        }
        return schema;
    }
}
