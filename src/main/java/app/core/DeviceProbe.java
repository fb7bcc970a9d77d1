/*
 * Plays two roles. As a DispatchCallback bound to a VideoPlaybackController, setListener takes a
 * DrmLicense and a PropertyMap2 from a property map. When both are present, it passes them with a
 * name to ArrayUtils7.track on the host's tracker. Its static helpers run through invoke.
 * getAddress starts from a built default string. When the application exists and a reflective call
 * on the PackageManager returns -1, it replaces that default with the Wi-Fi IPv4 address.
 * reduceFloats folds a float array left to right through a Combiner. check classifies the screen
 * size. Each lookup key, class name and method name is built at run time by a per-code-point loop
 * that shifts values by seed-derived keys and by position.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import com.brightcove.player.event.Default;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.util.Map;

public class DeviceProbe implements DispatchCallback
{
    /**
     * Its tracker receives the DRM license and its protection map.
     */
    public final VideoPlaybackController host;

    public DeviceProbe(final VideoPlaybackController host) {
        this.host = host;
    }
    
    /**
     * Routes through invoke, which declares Throwable, so reflective and lookup failures reach the
     * caller unchanged.
     */
    public static String getAddress() throws Throwable { return (String) invoke(553898); }
    
    /**
     * o is the starting accumulator; an empty array returns it as given.
     */
    public static final Object reduceFloats(final float[] array, Object o, final Combiner combiner) throws Throwable {
        return invoke(573681,array,o,combiner);
    }
    
    public Object dispatch(int methodIndex, Object... args) {
        switch(methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 6551: {
                final PropertyMap params = (PropertyMap) args[0];
                final Map<String, Object> properties = params.properties;
                // decode the first lookup key
                short key = (short) (KeySeeds.current() ^ 0x4011);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.values;
                    // The mask cycles through KeyTable.values by position: with a 4-entry table,
                    // position 5 uses entry 1. Each code point then becomes value + (mask XOR
                    // (2·key + position)).
                    short mask = table[length % table.length];
                    int shift = key + key + length;
                    codes[length] = codec.fromValue((mask ^ shift) + value);
                    length++;
                }
                // get yields null when the key is absent, which skips tracking below; a value of
                // another type throws ClassCastException.
                final DrmLicense drm = (DrmLicense) properties.get(new String(codes, 0, length));
                int protectSeed = BiasSeeds.current();
                // Reads the same map as properties, under a key built by ShortKeyDecoder.
                final PropertyMap2 protect = (PropertyMap2) params.properties.get(ShortKeyDecoder.decode("",
                        (short) (~-24054 & protectSeed | ~protectSeed & ~0x5df5)));
                // Tracking needs both values; if either is missing, the callback does nothing and
                // returns null.
                if (drm != null && protect != null) {
                    // decode the registration name
                    short nameKey = (short) (KeySeeds.current() ^ 0x64f);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // This loop subtracts 2·nameKey + position, the reverse direction of the
                        // first lookup key's loop.
                        nameCodes[nameLength] = codec.fromValue(value - (nameKey + nameKey + nameLength));
                        nameLength++;
                    }
                    ArrayUtils7.track(this.host.tracker, new String(nameCodes, 0, nameLength), drm, protect);
                }
                return null;
            }
            default:
                return null;
        }
    }
    
    public static Object invoke(int methodIndex, Object... args) throws Throwable {
        switch(methodIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
            case 2: {
                    // The application is fetched here only for the null check; the PackageManager
                    // below comes from a second call.
                    Application app = ShaderResources.getApplication();
                    short addressKey = (short) (KeySeeds.current() ^ 0x3727);
                    int addressSeed = KeySeeds.current();
                    // This built string is the result whenever the Wi-Fi branch is skipped or its
                    // bytes do not form an address.
                    String address = UuidTypeHandler.decodeString("", addressKey, (short) (addressSeed ^ 0x9aa));
                    if (app != null)
                    {
                        PackageManager packageManager = ShaderResources.getApplication().getPackageManager();
                        String packageName = ResourceLoader.getPackageName2();
                        // decode the first call argument
                        short offset = (short) (MaskSeeds.current() ^ 0xfffffb3d);
                        int maskSeed = MaskSeeds.current();
                        short mask = (short) (~-7301 & maskSeed | ~maskSeed & ~0x1c84);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code point is shifted down by offset + position and then up by
                            // mask.
                            int value = codec.toValue(codePoint) - (offset + length);
                            codes[length] = codec.fromValue(value + mask);
                            length++;
                        }
                        String argument = new String(codes, 0, length);
                        int classSeed = OffsetSeeds.current();
                        // A class name that cannot be loaded throws ClassNotFoundException out of
                        // invoke.
                        Class<?> clazz = Class.forName(SingleKeyDecoder.decode("", (short) (classSeed ^ 0x247f)));
                        // Two parameter types, matching the two values passed: the built argument
                        // and the package name.
                        Class[] parameterTypes = new Class[2];
                        // decode the first parameter type name
                        short typeKey = (short) (ShiftSeeds.current() ^ 0xffff8d36);
                        short typeStep = (short) (ShiftSeeds.current() ^ 0xffffb8e0);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            typeCodes[typeLength] = codec.fromValue((typeLength * typeStep ^ typeKey) + codec.toValue(codePoint));
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        parameterTypes[1] = Class.forName(LookupHelper.convertChars("",
                                (short) (ShiftSeeds.current() ^ 0xffffeefd), (short) (ShiftSeeds.current() ^ 0xffffa894)));
                        
                        Object[] paramsArr =
                                {argument, packageName};
                        // decode the method name
                        short methodKey = (short) (MaskSeeds.current() ^ 0xffff8b2f);
                        int[] methodCodes = new int["".length()];
                        CodePointReader methodReader = new CodePointReader("");
                        int methodLength = 0;
                        while (methodReader.hasNext()) {
                            int codePoint = methodReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = methodLength ^ methodKey;
                            methodCodes[methodLength] = codec.fromValue(shift + value);
                            methodLength++;
                        }
                        // getMethod finds only public methods, including inherited ones;
                        // NoSuchMethodException propagates.
                        Method method = clazz.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                        Object returnObj;
                        try {
                            method.setAccessible(true);
                            returnObj = method.invoke(packageManager, paramsArr);
                        } catch (InvocationTargetException ex) {
                            // Unwraps the exception so callers see the target method's own
                            // exception rather than the reflection wrapper.
                            throw ex.getCause();
                        }
                        // The result must be a non-null Integer: null throws NullPointerException
                        // on unboxing and another type throws ClassCastException. Only -1 leads to
                        // reading the Wi-Fi address.
                        if(((Integer) returnObj).intValue() == -1)
                        {
                            Context context = ShaderResources.getApplication().getApplicationContext();
                            // decode the system service name
                            short serviceKey = (short) (OffsetSeeds.current() ^ 0x28dd);
                            int[] serviceCodes = new int["".length()];
                            CodePointReader serviceReader = new CodePointReader("");
                            int serviceLength = 0;
                            while (serviceReader.hasNext()) {
                                int codePoint = serviceReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int shift = serviceKey + serviceKey + serviceKey + serviceLength;
                                serviceCodes[serviceLength] = codec.fromValue(value - shift);
                                serviceLength++;
                            }
                            // The service must be a WifiManager, or this cast throws
                            // ClassCastException.
                            WifiManager wm = (WifiManager) context.getSystemService(new String(serviceCodes, 0, serviceLength));
                            int ipAddress = wm.getConnectionInfo().getIpAddress();
                            if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                                ipAddress = Integer.reverseBytes(ipAddress);
                            }
                            // toByteArray gives a minimal two's-complement array. 0xC0A80105
                            // yields the four bytes C0 A8 01 05, but an address of 0 yields a
                            // single byte, which getByAddress rejects with UnknownHostException,
                            // so the default is kept.
                            byte[] ipByteArray = BigInteger.valueOf(ipAddress).toByteArray();
                            try {
                                // getHostAddress gives the dotted text form, such as 192.168.1.5.
                                address = InetAddress.getByAddress(ipByteArray).getHostAddress();
                            } catch (UnknownHostException ex) {
                                // keep the default address
                            }
                        }
                    }
                    return address;
                }
            case 3: {
                    float[] array_ = (float[]) args[0];
                    Object o = args[1];
                    Combiner combiner_ = (Combiner) args[2];
                    // decode the name reported for a null array
                    short arrayKey = (short) (SaltSeeds.current() ^ 0xfffff376);
                    int[] arrayCodes = new int["".length()];
                    CodePointReader arrayReader = new CodePointReader("");
                    int arrayLength = 0;
                    while (arrayReader.hasNext()) {
                        int codePoint = arrayReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = KeyTable.values;
                        short mask = table[arrayLength % table.length];
                        int shift = arrayKey + arrayLength;
                        arrayCodes[arrayLength] = codec.fromValue(value - (mask ^ shift));
                        arrayLength++;
                    }
                    // A null array fails here, before any combining.
                    MessageTask.checkNotNull(array_, new String(arrayCodes, 0, arrayLength));
                    // decode the name reported for a null combiner
                    int combinerSeed = SaltSeeds.current();
                    short combinerKey = (short) (~-24666 & combinerSeed | ~combinerSeed & ~0x6059);
                    int[] combinerCodes = new int["".length()];
                    CodePointReader combinerReader = new CodePointReader("");
                    int combinerLength = 0;
                    while (combinerReader.hasNext()) {
                        int codePoint = combinerReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = combinerKey + combinerKey + combinerKey + combinerLength;
                        combinerCodes[combinerLength] = codec.fromValue(shift + value);
                        combinerLength++;
                    }
                    // A null combiner fails here, before the loop.
                    MessageTask.checkNotNull(combiner_, new String(combinerCodes, 0, combinerLength));
                    int count = array_.length;
                    for (int i = 0; i < count; i++) {
                        // Folds left to right. With o = 0, elements {1, 2, 3} and a summing
                        // combiner, o becomes 1, then 3, then 6.
                        o = combiner_.combine(o, array_[i]);
                    }
                    return o;
                }
        }
        // Indexes other than the two handled cases return null.
        return null;
    }
    
        @Override
        @Default
        public void setListener(final PropertyMap params) {
            // Hands the whole property map to dispatch and discards the result.
            dispatch(507695,params);
        }
        
    @Override
    public Object dispatchAny(final int methodIndex, final Object... args) {
            return dispatch(methodIndex,args);
    }

    /** Whether the device is a phone: its screen is smaller than a large (tablet) one. */
    public static boolean check(android.content.Context context) {
        // SCREENLAYOUT_SIZE_UNDEFINED is 0 and so also counts as below large, along with small and
        // normal.
        int size = context.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;
        return size < android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
