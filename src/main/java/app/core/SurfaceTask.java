/*
 * Runnable that, when run, copies its Surface into the TextureHolder's surface field, so the
 * hand-off happens on whichever thread runs it. It also holds static helpers that turn a
 * BigInteger into a BigDecimal and remove a list element by index, each after a null check.
 */
package app.core;

import android.view.Surface;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public final class SurfaceTask implements Runnable {
    public static long tag=-8387234228317808253L;

    public final TextureHolder holder;
    public final Surface surface;

    public SurfaceTask(TextureHolder textureHolder, Surface surface) {
        this.holder = textureHolder;
        this.surface = surface;
    }

    public static final BigDecimal toDecimal(BigInteger bigInteger) {
        return (BigDecimal)dispatchStatic(59348, bigInteger);
    }

    public static Object dispatchStatic(int i, Object... objArr){switch (i % (0x7c9f1820 ^RandomSeeds.nextInt3())){case 2:
        BigInteger bigInteger=(BigInteger)objArr[0];int i2=SeedStore.classSeed();MessageTask.checkNotNull(bigInteger,StringDecoderA.decryptString("", (short) ((i2|-26075)&( ~i2|~-26075)), (short) (SeedStore.classSeed()^-32425)));return new BigDecimal(bigInteger);case 3:
        List list=(List)objArr[0];int intValue=((Integer)objArr[1]).intValue();int seed=SeedGenerator.getSeed();MessageTask.checkNotNull(list,ReduceSingleObserver.decodeText("", (short) ((seed|13111)&( ~seed|~13111))));return list.remove(intValue);
        default:
            return null;
    }
    }

    public static final Object removeAt(List list, int i) {
        return (Object)dispatchStatic(118695, list, i);
    }

    /**
     * Unlike the other switches, this one never defers to a superclass: any remainder other than
     * 4085 does nothing and returns null.
     */
    private Object attachSurface(int i,Object... objArr){switch (i%(0x7c9f1820 ^RandomSeeds.nextInt3())){case 4085:
        this.holder.surface=this.surface;return null;
        default:return null;}
    }

    @Override // java.lang.Runnable
    public final void run() {
        attachSurface(4085,new Object[0]);
    }

    public Object dispatch(int i,Object... objArr){return attachSurface(i,objArr);}
}
