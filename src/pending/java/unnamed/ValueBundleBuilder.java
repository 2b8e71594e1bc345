/*
 * Collects key-value pairs in a HashMap and turns them into a ValueBundle. putValue stores null,
 * boxed primitives, strings and arrays of these as given. It boxes primitive arrays element by
 * element and hands any other type to ArgumentErrors.invalidType. createBundle builds a
 * ValueBundle from this builder's map and runs ValueBundle.validate on it before returning it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ValueBundleBuilder {
    public static final BundleFactory sharedFactory = new BundleFactory(1);
    public final HashMap map;

    /**
     * All three branches create the same empty HashMap, so the argument does not change how the
     * builder behaves.
     */
    public ValueBundleBuilder(int i) {
        switch (i) {
            case 1:
                this.map = new HashMap();
                return;
            case 2:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }

    public ValueBundle createBundle() {
        ValueBundle bundle = new ValueBundle(this.map);
        ValueBundle.validate(bundle);
        return bundle;
    }

    public void putValue(Object value, String str) {
        HashMap hashMap = this.map;
        if (value == null) {
            // A null value is stored under its key instead of removing the key.
            hashMap.put(str, null);
            return;
        }
        Class<?> cls = value.getClass();
        // The test compares exact runtime classes. For example, an Object[] that holds only
        // strings is not a String[], so it falls through to the type error below.
        if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
            // Primitive arrays are stored as their boxed counterparts
            int i = 0;
            // Each primitive array is copied into a new boxed array of the same length. For
            // example, int[]{1, 2} is stored as Integer[]{1, 2}.
            if (cls == boolean[].class) {
                boolean[] booleans = (boolean[]) value;
                String tag = ValueBundle.TAG;
                Boolean[] boxed = new Boolean[booleans.length];
                while (i < booleans.length) {
                    boxed[i] = Boolean.valueOf(booleans[i]);
                    i++;
                }
                hashMap.put(str, boxed);
                return;
            }
            if (cls == byte[].class) {
                byte[] bytes = (byte[]) value;
                String tag = ValueBundle.TAG;
                Byte[] boxed = new Byte[bytes.length];
                while (i < bytes.length) {
                    boxed[i] = Byte.valueOf(bytes[i]);
                    i++;
                }
                hashMap.put(str, boxed);
                return;
            }
            if (cls == int[].class) {
                int[] ints = (int[]) value;
                String tag = ValueBundle.TAG;
                Integer[] boxed = new Integer[ints.length];
                while (i < ints.length) {
                    boxed[i] = Integer.valueOf(ints[i]);
                    i++;
                }
                hashMap.put(str, boxed);
                return;
            }
            if (cls == long[].class) {
                long[] longs = (long[]) value;
                String tag = ValueBundle.TAG;
                Long[] boxed = new Long[longs.length];
                while (i < longs.length) {
                    boxed[i] = Long.valueOf(longs[i]);
                    i++;
                }
                hashMap.put(str, boxed);
                return;
            }
            if (cls == float[].class) {
                float[] floats = (float[]) value;
                String tag = ValueBundle.TAG;
                Float[] boxed = new Float[floats.length];
                while (i < floats.length) {
                    boxed[i] = Float.valueOf(floats[i]);
                    i++;
                }
                hashMap.put(str, boxed);
                return;
            }
            if (cls == double[].class) {
                double[] doubles = (double[]) value;
                String tag = ValueBundle.TAG;
                Double[] boxed = new Double[doubles.length];
                while (i < doubles.length) {
                    boxed[i] = Double.valueOf(doubles[i]);
                    i++;
                }
                hashMap.put(str, boxed);
                return;
            }
            // Any other type, such as a char[] or a List, reaches this call, and the method then
            // returns without storing anything under the key.
            ArgumentErrors.invalidType("Key ", str, "has invalid type ", cls);
            return;
        }
        // Accepted values are put into the map as the same object, with no copy made here.
        hashMap.put(str, value);
    }

    public void putAll(HashMap hashMap) {
        // Each entry goes through putValue, so the same boxing and type check apply. Note that
        // putValue takes the value first and the key second.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            putValue(entry.getValue(), (String) entry.getKey());
        }
    }
}
