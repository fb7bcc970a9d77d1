package app.core;

import androidx.fragment.app.Fragment;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.androidannotations.api.builder.FragmentBuilder;

public class AuthorizationFragmentBuilder extends FragmentBuilder {

    @Override
    public Object build() {

       return dispatchBuilder(626457);
    }

    public OverviewFragment2 newFragment() {
      return (OverviewFragment2) dispatchBuilder(92347);
    }

    private Object dispatchBuilder(int key, Object... params) {
        int processId = key % (RandomSeeds.nextInt3()^0x7c9f1820);
        Fragment fragment = null;
        switch (processId) {
            case 31:
                fragment = (Fragment) new OverviewFragment();
                fragment.setArguments(args);
                return fragment;
            case 27:
                return (OverviewFragment2) newFragment();
        }
        return null;
    }

    public Object 乎π亭(int key, Object... params) {
        return dispatchBuilder(key, params);
    }

    public final static int compare(final ResourceRef first, final ResourceRef second) {

        return (Integer) dispatchStatic(105538, first, second);
    }

    public final static Set toSet(final byte[] array) {

        return (Set) dispatchStatic(204449,array);
    }

    public static Object dispatchStatic(int methodKey, Object... args)
    {
        int methodId = methodKey % (RandomSeeds.nextInt3()^0x7c9f1820);

        switch(methodId)
        {


            case 34:
            {
                final ResourceRef first = (ResourceRef)args[0];
                final ResourceRef second = (ResourceRef)args[1];
                short firstKey = (short) (SeedStore.classSeed() ^ 0xffffc43d);
                int seed = SeedStore.classSeed();
                Preconditions2.checkNotNull(first, StringDecoderA.decode("",  firstKey ,  (short)  ((seed | 0xffffd72d) & (~seed | ~-10451))));
                Preconditions2.checkNotNull(second, ReduceSingleObserver.decode("",  (short)  (RandomSeeds.nextInt3() ^ 0x22f1)));
                int seed2 = SeedStore.classSeed();
                int seed3 = SeedStore.classSeed();
                throw new Error(LongArrayFiller.decodeLongArray("",  (short)  ((seed2 | 0xffffae18) & (~seed2 | ~-20968)) ,  (short)  (~-10390 & seed3 | ~seed3 & ~0x2895)));
            }
            case 35:
            {
                final byte[] array = (byte[])args[0];
                int seed = SeedSource.current();
                Preconditions2.checkNotNull(array, StringComparator.decode("",  (short)  (~-16179 & seed | ~seed & ~0x3f32) ,  (short)  (SeedSource.current() ^ 0xffffc315)));
                return (Set) PolicyMessageHandler.addAllBytes(
                        array,
                        (Collection) new LinkedHashSet<>(ForwardingSingleObserver.capacityFor(array.length)));
            }
        }
        return null;

    }
}
