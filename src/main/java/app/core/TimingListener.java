package app.core;

/**
 * Clase que anota en el plugin de analíticas el instante en que recibe una notificación.
 *
 */
public final class TimingListener implements DispatchCallback {

    /**
     * Referencia al plugin de analíticas donde se anota el tiempo.
     */
	public final AnalyticsPlugin plugin;

    /**
     * Constructor de la clase.
     * @param plugin Plugin de Analíticas donde se anota el tiempo.
	 */
	public TimingListener(AnalyticsPlugin plugin) {
		this.plugin = plugin;
	}

    /**
     * Anota en el plugin el instante actual.
     *
     * @param setter Objeto recibido con la notificación.
	 */
    @Override
    public final void setListener(PropertyMap setter) {
		dispatch(197777, setter);
	}

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Cashier.nextInt3())) {
            case 6551:
                PropertyMap propertyMap = (PropertyMap) args[0];
                plugin.lastTimestamp = System.currentTimeMillis();
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Cashier.nextInt3())) {
            case 2:
                double[] argumentsArray = (double[]) args[0];
                short shift = (short) (Cashier.nextInt3() ^ 0x7ca1);
                int[] chars = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(current);
                    int encoded = codec.toCode(current);
                    short[] keys = ShortKeyTable.values;
                    short key = keys[length % keys.length];
                    chars[length] = codec.fromCode(encoded - (key ^ (shift + length)));
                    length++;
                }
                StringEncryptor.checkNotNull(argumentsArray, new String(chars, 0, length));
                return argumentsArray[4];
            default:
                return null;
        }
    }

    public static final double fifthElement(double[] receiver) {
        return (Double) dispatchStatic(375860, new Object[]{receiver});
    }
}
