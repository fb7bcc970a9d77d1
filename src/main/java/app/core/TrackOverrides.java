package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class TrackOverrides implements OverrideSelector {

  private Object dispatch(int gv, Object... parms) {
    switch(gv % (0x7c9f1820^RandomSeeds.nextInt())){
      case 5448: {
        TrackGroupArray trackGroups = ((TrackGroupArray) parms[0]);
        int rendererIndex = ((int) (Integer) parms[1]);
        DefaultTrackSelector.Parameters selectorParameters = ((DefaultTrackSelector.Parameters) parms[2]);

        DefaultTrackSelector.SelectionOverride k0 = OverrideSelector.NO_OVERRIDE;
        return k0;
      }
      case 5928: {
        DefaultTrackSelector.SelectionOverride k1 = OverrideIterable.getOverride(
                ((TrackOverrides) this),
                ((TrackGroupArray) parms[0]),
                ((int) (Integer) parms[1])
        );
        return k1;
      }
    }
    return null;
  }

  public static Object dispatchStatic(int gv, Object... parms) {
    switch(gv % (0x7c9f1820^RandomSeeds.nextInt())){
      case 3: {
        double[] array = ((double[]) parms[0]);

        ProviderFilter.checkParameterIsNotNull(
                array,
                Pair4.decodeString(
                        "",
                        (short)((MersenneTwisterRandom.randomInt())^(0xffffc622))
                )
        );

        boolean k2 = ((array.length) == 0);
        if (k2) {
          ElementIterable k3 = ElementIterables.empty();
          return k3;
        }
        ElementIterable k4 = new ArrayElements(array);
        return k4;
      }
      case 2: {
        int type = ((int) (Integer) parms[0]);
        int deviceType = ((int) (Integer) parms[1]);

        // equal types only pass for 3 and 5; negative types never pass
        boolean k5 = (type == 3 || type == 5 || type != deviceType) && type >= 0;
        if (!k5) {
          return false;
        }
        boolean k7 = deviceType == -2;
        if (k7) {
          return true;
        }
        boolean k8 = deviceType == -1;
        if (k8) {
          return true;
        }
        boolean k6 = type == 0;
        if (k6) {
          return deviceType == 10;
        }
        boolean k13 = type == 1;
        if (k13) {
          return deviceType == 6;
        }
        boolean k9 = (type == 2) || (type == 3);
        if (k9) {
          return deviceType == -3 || deviceType == 3 || deviceType == 5;
        }
        boolean k10 = (type == 5) || (type == 6);
        if (k10) {
          return deviceType == 2 || deviceType == 5;
        }
        boolean k11 = type == 10;
        if (k11) {
          return deviceType == 11;
        }
        boolean k12 = type == 11;
        if (k12) {
          return deviceType == -4 || deviceType == -3 || deviceType == 1;
        }
        return false;
      }
    }
    return null;
  }

  @Override
  @NonNull
  public DefaultTrackSelector.SelectionOverride selectOverride(@NonNull TrackGroupArray trackGroups, int rendererIndex, @Nullable DefaultTrackSelector.Parameters selectorParameters) {
    return (DefaultTrackSelector.SelectionOverride) dispatch(223050, trackGroups, rendererIndex, selectorParameters);
  }

  @Override @Deprecated @NonNull
  public DefaultTrackSelector.SelectionOverride selectOverrideLegacy(@NonNull TrackGroupArray trackGroups, int rendererIndex) {
    return (DefaultTrackSelector.SelectionOverride) dispatch(553230, trackGroups, rendererIndex);
  }

  public static boolean isCompatible(int type, int deviceType) {
    return (boolean) dispatchStatic(395642, type, deviceType);
  }

  public static final ElementIterable fromDoubles(double[] array) {
    return (ElementIterable) dispatchStatic(422019, array);
  }

  @Override
  public Object invokeMember(int gv, Object... parms) {
    return dispatch(gv, parms);
  }
}
