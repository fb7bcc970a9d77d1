/*
 * Builds an intent for AdviceActivity2 and starts it for a result from the host it was built with,
 * and adds two static list helpers. A fragment constructor uses the fragment's activity as the
 * context and keeps the fragment, so startForResult can launch through it.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

@SuppressWarnings("rawtypes")
public class ActivityForResultBuilder
    extends ActivityIntentBuilder<ActivityForResultBuilder> {

  public Fragment fragment;

  public androidx.fragment.app.Fragment supportFragment;

  public ActivityForResultBuilder(Context context) {
    super(context, AdviceActivity2.class);
  }

  public ActivityForResultBuilder(androidx.fragment.app.Fragment fragment) {
    super(fragment.getActivity(), AdviceActivity2.class);
    supportFragment = fragment;
  }

  public ActivityForResultBuilder(Fragment fragment) {
    super(fragment.getActivity(), AdviceActivity2.class);
    this.fragment = fragment;
  }

  @Override
  public PostActivityStarter startForResult(int requestCode) {
    // Hosts are tried in this order: support fragment, platform fragment, Activity. A plain
    // Context has no result channel, so the last branch starts the activity without the request
    // code.
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(intent, requestCode, lastOptions);
    } else if (context instanceof Activity) {
      ActivityCompat.startActivityForResult(
          (Activity) context, intent, requestCode, lastOptions);
    } else {
      context.startActivity(intent, lastOptions);
    }
    return new PostActivityStarter(context);
  }

  public static long seedA = 7326289992464377023L;

  public static long seedB = 4883307006032401862L;

  /**
   * Each item is passed with its zero-based position, and only non-null results are kept. For
   * example, items a, b, c mapping to x, null, z give [x, z].
   */
  public static final List combineAll(Iterable items, Combiner combiner) {
    Collection kept = new ArrayList();
    int idx = 0;
    for (Object item : items) {
      int currentIndex = idx;
      idx++;
      // A negative index means the counter wrapped past Integer.MAX_VALUE, and that case is routed
      // to TextSearch2.throwArithmetic.
      if (currentIndex < 0) {
        TextSearch2.throwArithmetic();
      }
      Object mapped = combiner.combine(currentIndex, item);
      if (mapped != null) {
        kept.add(mapped);
      }
    }
    return (List) kept;
  }

  public static final List trimBytes(byte[] input, KeyExtractor rule) {
    // Walks backward while rule accepts each boxed byte. At the first rejected index i it returns
    // take(input, i + 1), which covers indices 0 through i. If every byte is accepted, it returns
    // the empty list.
    for (int i = NumberTask.byteLength(input); i >= 0; i--) {
      boolean keep = (boolean) rule.extractKey(ByteWrapper.toKey(ByteWrapper.box(input[i])));
      if (!keep) {
        return (List) ScrollToBottomTask.take(input, i + 1);
      }
    }
    return (List) EmptyList.INSTANCE;
  }
}
