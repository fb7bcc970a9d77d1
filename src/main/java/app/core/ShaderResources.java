package app.core;

import android.app.Application;

import es.velriria.caixabanksign.R;

public final class ShaderResources implements KeyedIndex {

    /** Vertex shader reference. */
    public static int vertexShaderRes = R.raw.video_vertex_shader;

    /** Fragment shader reference. */
    public static int fragmentShaderRes = R.raw.video_fragment_shader;

    public static long SERIAL_VERSION_UID = 4375739915521278546L;

    /** Return application instance. */
    public static Application getApplication() {
        return (Application) shaderStaticSwitch(263762);
    }

    public static Object shaderStaticSwitch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                result = SessionState.getApplication();
                if (result == null) {
                    int seed = MersenneTwisterRandom.randomInt();
                    DialogClickListener2.logEntry(LabelDecoder.decodeLabel("",
                            (short) ((seed | 0xfffffb92) & (~seed | ~-1134))), false);
                }
                break;
            case 3:
                {
                    short[] elements = (short[]) args[0];
                    result = args[1];
                    Combiner folder = (Combiner) args[2];
                    int seed = RandomSeeds.nextInt3();
                    MessageTask.checkNotNull(elements,
                            PairKeyDecoder.decodePair("", (short) ((seed | 0x1f14) & (~seed | ~7956)),
                            (short) (RandomSeeds.nextInt3() ^ 0x5de9)));
                    short key = (short) (SaltSource.saltValue() ^ 0xffff9a2f);
                    int folderSeed = SaltSource.saltValue();
                    MessageTask.checkNotNull(folder, MessageDecoder.decodeMessage("", key, (short) (~-10092 & folderSeed | ~folderSeed & ~0x276b)));
                    for (short element : elements) {
                        result = folder.combine(result, element);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Object fold(short[] elements, Object instance, Combiner folder) {
        return ShaderResources.shaderStaticSwitch(534117, elements, instance, folder);
    }

    private Object indexSwitch(int selector, Object... args) {
        Integer weight = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 937:
                weight = ((CacheRecord) args[0]).index;
                break;
            case 5780:
                weight = ((CacheRecord) args[0]).index;
                break;
            case 5935:
                {
                    Object record = args[0];
                    Object value = args[1];
                    ((CacheRecord) record).index = (Integer) value;
                    break;
                }
            case 5963:
                {
                    Object record = args[0];
                    int value = (Integer) args[1];
                    ((CacheRecord) record).index = value;
                    break;
                }
            default:
                return null;
        }
        return weight;
    }

    public Object dispatch(int selector, Object... args) {
        return this.indexSwitch(selector, args);
    }

    @Override
    public Object get(Object key) {
        return this.indexSwitch(561427, key);
    }

    @Override
    public int getInt(Object key) {
        return (Integer) this.indexSwitch(546488, key);
    }

    @Override
    public void set(Object key, Object instance) {
        this.indexSwitch(355417, key, instance);
    }

    @Override
    public void setInt(Object key, int value) {
        this.indexSwitch(19151, key, value);
    }
}
