/*
 * Builds four registration objects once, at class load, for one key type. Two are keyed by the
 * Java classes zzhic and zzhia and hold serialize functions, and two are keyed by the type URL
 * string passed through zzhpd.a and hold parse functions. serializeVariant maps each of the two
 * accepted variant constants to a matching zzhfm constant.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfm;
import com.google.android.gms.internal.ads.zzhia;
import com.google.android.gms.internal.ads.zzhib;
import com.google.android.gms.internal.ads.zzhic;
import com.google.android.gms.internal.ads.zzhpd;
import com.google.android.gms.internal.ads.zzich;

import java.security.GeneralSecurityException;

/**
 * Serialization registrations for KMS AEAD keys.
 */
public abstract class KmsAeadKeyFormats {

    public static final KeyTypeParser keyParser;
    public static final KeyClassSerializer keyDeserializer;
    public static final PrimitiveWrapper keyProtoSerialization;
    public static final ParametersClassSerializer keySerializer;

    static {
        // One typeUrl value is shared by both parse registrations, so they match the same key
        // type.
        final zzich typeUrl = zzhpd.a("type.googleapis.com/google.crypto.tink.KmsAeadKey");
        final Class<zzhic> parametersClass = zzhic.class;
        keySerializer = new ParametersClassSerializer(parametersClass, SerializeParametersFunction.INSTANCE);
        keyProtoSerialization = new PrimitiveWrapper(typeUrl, ParseParametersFunction.INSTANCE);
        keyDeserializer = new KeyClassSerializer(zzhia.class, SerializeKeyFunction.INSTANCE);
        keyParser = new KeyTypeParser(typeUrl, ParseKeyFunction.INSTANCE);
    }

    public static zzhfm serializeVariant(final zzhib variant) throws GeneralSecurityException {
        if (variant == zzhib.b) {
            return zzhfm.c;
        }
        if (variant == zzhib.c) {
            return zzhfm.e;
        }
        // Any other variant throws GeneralSecurityException, and a null variant fails with
        // NullPointerException when the message is built.
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.a));
    }

}
