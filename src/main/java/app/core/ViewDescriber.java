package app.core;

import android.view.View;

public class ViewDescriber {

  public ViewDescriber() {
    new PluginList(this);
  }

  public static String describe(View views) {
    return (String) dispatchStatic(454988, views);
  }

  public static Object dispatchStatic(int gv, Object... parms) {
    switch(gv % (0x7c9f1820^RandomSeeds.nextInt())){
      case 2: {
        View views = ((View) parms[0]);
        int seed1 = SeedStore.classSeed();
        int seed2 = SeedStore.classSeed();
        // used when there is no view or the view has no id
        String k3 = StringDecoder.decode(
                "",
                (short)((seed1 | 0x41ad) & (~seed1 | ~16813)),
                (short)(~19000 & seed2 | ~seed2 & 0x4a38)
        );

        if (((views != null)) && (views.getClass() != null) && !views.getClass().getSimpleName().isEmpty()) {
          String k0 = "";
          k0 += views.getClass().getSimpleName();
          int seed3 = SuffixSeed.seed();
          int seed4 = SuffixSeed.seed();
          k0 += SuffixDecoder.decode(
                  "",
                  (short)((seed3 | 0xffffe89b) & (~seed3 | ~-5989)),
                  (short)(~-3902 & seed4 | ~seed4 & ~0xf3d)
          );
          if (views.getId() == -1) {
            k0 += k3;
          } else {
            String k1;
            try {
              k1 = views.getResources().getResourceName(views.getId());
            } catch(Exception exs) {
              return k0;
            }
            int seed5 = KeySeed.seed();
            String separator = KeyDecoder.decode(
                    "",
                    (short)(~17927 & seed5 | ~seed5 & 0x4607)
            );
            try {
              String[] k2 = k1.split(separator);
              if (k2.length > 0) {
                k0 += k2[1];
              } else {
                k0 += views.getResources().getResourceName(views.getId());
              }
            } catch(Exception exp) { }
          }
          return k0;
        }

        return k3;
      }
    }
    return null;
  }

}
