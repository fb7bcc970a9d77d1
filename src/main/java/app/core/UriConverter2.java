package app.core;

import android.net.Uri;

public class UriConverter2 implements TypeConverter {

    private Object dispatchConvert(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 651: {
                Class targetType = (Class) os[0];
                Object raw = (Object) os[1];
                result = raw == null ? null : Uri.parse((String) raw);
                break;
            }
            case 652: {
                Object raw = (Object) os[0];
                result = raw == null ? null : ((Uri) raw).toString();
                break;
            }
            case 1701: {
                result = Uri.class;
                break;
            }
            case 5681: {
                result = null;
                break;
            }
            case 6328: {
                result = String.class;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double x = (Double) os[0];
                int y = ((Integer) os[1]).intValue();
                double resr = Math.copySign(x, y);
                return Double.valueOf(resr);
            }
            default:
                return null;
        }
    }

    public static final double copySign(double x, int y) {
        return (Double) dispatchStatic(98912, x, y);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<Uri> getMappedType() {
        return (Class) dispatchConvert(318213);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxLength() {
        return (Integer) dispatchConvert(506825);
    }

    /**
     * Converts the persisted string to a Uri; {@code null} stays {@code null}.
     *
     * @param targetType The property type this value will be assigned to
     * @param persistedUrl The object to convert
     * @return The converted Uri object
     */
    @Override
    public Object convertToMapped(Class targetType, Object persistedUrl) {
        return (Object) dispatchConvert(205065, targetType, persistedUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<String> getPersistedType() {
        return (Class) dispatchConvert(151396);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatchConvert(i, os);
    }

    /**
     * Converts the Uri to its string form; {@code null} stays {@code null}.
     *
     * @param mappedUrl The value to convert
     * @return The converted String object
     */
    @Override
    public Object convertToPersisted(Object mappedUrl) {
        return (Object) dispatchConvert(396292, mappedUrl);
    }
}
