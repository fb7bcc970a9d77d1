/*
 * Builds an AndroidAnnotations intent that starts FaqListActivity from a plain Context, a
 * framework Fragment or a support Fragment, and also holds two static helpers. startForResult
 * passes its request code into dispatchStartForResult, which picks a branch from a computed
 * selector and launches through the most specific host it holds. containsAttributeMatch and
 * findFirstTrue pack their arguments into dispatchHelpers the same way: one searches entity
 * attributes for a converter match, the other scans a boolean array. Each dispatcher returns null
 * when its selector matches no case.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.NoSuchElementException;
import java.util.Set;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * The self-typed generic parameter lets the inherited fluent setters return this builder type.
 */
public class ActivityFragmentIntentBuilder extends ActivityIntentBuilder<ActivityFragmentIntentBuilder> {

    /**
     * Framework fragment to launch from; only the Fragment constructor sets it, and the start path
     * checks it after supportFragment.
     */
    public Fragment fragment;

    /**
     * Support-library fragment; when it is non-null it takes precedence over every other launch
     * route.
     */
    public androidx.fragment.app.Fragment supportFragment;

    /**
     * Launches from a plain Context; both fragment fields stay null, so starting falls to the
     * Activity or plain-context branch.
     */
    public ActivityFragmentIntentBuilder(Context context) {
        super(context, FaqListActivity.class);
    }

    /**
     * The fragment's host activity becomes the builder context, and the fragment is kept so that
     * it, not the activity, receives the result callback.
     */
    public ActivityFragmentIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), FaqListActivity.class);
        this.fragment = fragment;
    }

    public ActivityFragmentIntentBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), FaqListActivity.class);
        this.supportFragment = fragment;
    }

    /**
     * Routes the request code through the selector dispatch and returns its PostActivityStarter,
     * or null when the selector misses the launch branch.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatchStartForResult(644145, requestCode);
    }

    private Object dispatchStartForResult(int i, Object... os) {
        // The selector is i modulo a constant XORed with RandomSeeds.nextInt3(), so which branch
        // runs depends on that runtime value as well as on the caller's number.
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 4527:
                int requestCode = (Integer) os[0];
                // Launch precedence is support fragment, then framework fragment, then an Activity
                // context through ActivityCompat, and last a plain startActivity that drops the
                // request code, because a non-Activity context cannot receive a result.
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
                return new PostActivityStarter(context);
            default:
                return null;
        }
    }

    /**
     * True when some primitive attribute of any entity links to a field whose converter is in
     * converters; an empty entity set yields false.
     */
    public static boolean containsAttributeMatch(Set entities, Set converters) {
        return (boolean) dispatchHelpers(422060, entities, converters);
    }


    /**
     * Shared static dispatcher: the selector chooses either the attribute search, which returns
     * the boolean result, or the boolean array scan; a selector that matches neither returns null.
     */
    public static Object dispatchHelpers(int i, Object... os) {
        boolean result = false;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                Set entities = (Set) os[0];
                Set converters = (Set) os[1];
                // The label lets the first match leave both loops at once, so the rest of the
                // entities are not scanned.
                search:
                for (Object entity : entities) {
                    for (Object attribute : ((EntityMetadata) entity).getAttributes()) {
                        FieldDescriptor field = (FieldDescriptor) attribute;
                        if (field.isPrimitive()) {
                            FieldDescriptor rightSide = null;
                            // When both subfields and parents are present, the parents value
                            // overwrites the subfields one, so it is the one compared; fields with
                            // neither are skipped.
                            if (field.getSubfields() != null) {
                                rightSide = (FieldDescriptor) field.getSubfields().get();
                            }
                            if (field.getParents() != null) {
                                rightSide = (FieldDescriptor) field.getParents().get();
                            }
                            if (rightSide != null) {
                                if (converters.contains(rightSide.getConverter())) {
                                    result = true;
                                    break search;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 45: {
                boolean[] xs = (boolean[]) os[0];
                KeyExtractor keyExtractor = (KeyExtractor) os[1];
                // The messages passed to the null checks are decoded at runtime from keyed tables.
                short key1 = (short) (SeedProvider.value() ^ 0xffffa500);
                int[] codes1 = new int["".length()];
                CodePointCursor cursor1 = new CodePointCursor("");
                int n1 = 0;
                while (cursor1.hasNext()) {
                    int c = cursor1.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    codes1[n1] = mapper.fromCode(mapper.toCode(c) - (key1 ^ n1));
                    n1++;
                }
                MessageTask.checkNotNull((Object) xs, new String(codes1, 0, n1));
                short key2 = (short) (SeedSource.value() ^ 0xffffaef0);
                short key3 = (short) (SeedSource.value() ^ ~0x4422);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharMapper mapper = CharMapper.forCodePoint(c);
                    int code = mapper.toCode(c);
                    short[] table = KeyTable.values;
                    // The mask cycles through KeyTable.values by position, so each code point gets
                    // a different offset.
                    short mask = table[n2 % table.length];
                    int shift = key2 + key2 + n2 * key3;
                    codes2[n2] = mapper.fromCode((shift ^ mask) + code);
                    n2++;
                }
                MessageTask.checkNotNull((Object) keyExtractor, new String(codes2, 0, n2));
                // Linear scan: for xs {false, true} with an extractor that accepts only true, the
                // result is true at index 1; an empty array, or one with no accepted value,
                // reaches the throw.
                int length = xs.length;
                for (int index = 0; index < length; index++) {
                    boolean value = xs[index];
                    if ((Boolean) keyExtractor.extractKey(value)) {
                        return value;
                    }
                }
                throw new NoSuchElementException(StringComparator.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x10cc), (short) (SeedState.getSeedIndex() ^ 0xb30)));
            }
            default:
                return null;
        }
        return result;
    }


    /**
     * Returns the first element whose extractor result is Boolean true, and throws
     * NoSuchElementException if there is none.
     */
    public static final boolean findFirstTrue(boolean[] xs, KeyExtractor keyExtractor) {
        return (boolean) dispatchHelpers(270399, xs, keyExtractor);
    }

    /**
     * Exposes dispatchStartForResult with a selector input and arguments supplied by the caller.
     */
    public Object 乎π亭(int i, Object... os) {
        return dispatchStartForResult(i, os);
    }
}
