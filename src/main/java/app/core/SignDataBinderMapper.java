package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

public class SignDataBinderMapper extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYREPLACEBRIGHTCOVEONSCREENBATTERY = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brightcove_full_screen, LAYOUT_ACTIVITYREPLACEBRIGHTCOVEONSCREENBATTERY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    return (ViewDataBinding) dispatch(131883, component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    return (ViewDataBinding) dispatch(257170, component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    return (Integer) dispatch(112103, tag);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) dispatch(6596, localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return (List) dispatch(547303);
  }

  public Object invoke(int i, Object... objects) {
    return dispatch(i, objects);
  }

  // Selects the operation from the call code; unknown codes go to the superclass
  private Object dispatch(int i, Object... objects) {
    int op = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    switch (op) {
      case 1: {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());

        return result;
      }
      case 2: {
        int localId = (Integer) objects[0];

        String localVal = (String)StatusMessages.messagesByCode.get(localId);

        return localVal;
      }
      case 3: {
        DataBindingComponent component = (DataBindingComponent) objects[0];

        View view = (View) objects[1];

        int layoutId = (Integer) objects[2];

        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
            // Decodes the error message character by character
            short base = (short) (LayoutKeySeed.next() ^ 0xffffaec7);
            short step = (short) (LayoutKeySeed.next() ^ 0xffffd416);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharCodec codec = CharCodec.forChar(codePoint);
              int value = codec.toValue(codePoint);
              short[] keys = CipherKeys.table;
              short key = keys[index % keys.length];
              int sum = index * step;
              int carry = base;
              while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
              }
              codes[index] = codec.fromValue(value - ((key | sum) & (~key | ~sum)));
              index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            throw new RuntimeException(message);
          }
          switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYREPLACEBRIGHTCOVEONSCREENBATTERY: {
              String layoutTag = ResourceStrings.decodeText("", (short) (LayoutKeySeed.next() ^ 0xfffffae5));
              // the layout tag's literal was stripped: an empty one is not compared
              if(!layoutTag.isEmpty() && !layoutTag.equals(tag)) {
                String message = IntRangeIterator.decrypt("", (short) (LayoutKeySeed.next() ^ 0xffffc6cc), (short) (LayoutKeySeed.next() ^ 0xffffd2b1)) + tag;
                throw new IllegalArgumentException(message);
              }
              return new VideoViewFullScreenBinding(component, view);
            }
          }
        }
        return null;
      }
      case 4: {
        DataBindingComponent component = (DataBindingComponent) objects[0];

        View[] views = (View[]) objects[1];

        int layoutId = (Integer) objects[2];


        if(views == null || views.length == 0) {
          return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
          final Object tag = views[0].getTag();
          if(tag == null) {
            int seedIndex = SeedState.getSeedIndex();
            String message = TextDecoder.decodeText("", (short) ((seedIndex | 0x4ba4) & (~seedIndex | ~19364)));
            throw new RuntimeException(message);
          }
        }
        return null;
      }
      case 5: {
        String tag = (String) objects[0];


        if (tag == null) {
          return 0;
        }
        Integer tmpVal = LayoutRegistry.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
      }
      default:
        return null;
    }
  }
}
