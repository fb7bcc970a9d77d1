/*
 * A registry of Android views keyed by view id in one SparseArray, and of list item holders keyed
 * by their id in a second one. Each public method sends a fixed code to one dispatcher. Adding a
 * holder records both the holder and its button view. Adding a ViewGroup recurses into its
 * children instead of recording the group. Lookups find a view by id, by reference or by resource
 * entry name, and find a holder, its items or its size by id; clear empties both arrays.
 */
package app.core;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ViewRegistry implements ViewRegistry2 {
    public final SparseArray<View> viewsById = new SparseArray<>();

    public final SparseArray<ListItemView2> holdersById = new SparseArray<>();

    /**
     * A static value set in the static initializer from StaticStringDecoder and shared by all
     * instances.
     */
    public static String defaultKey;

    static {
        defaultKey = "";
        defaultKey = StaticStringDecoder.decode("", (short) (RandomSeeds.seed() ^ 18136));
    }

    private Object dispatchView(int code, Object... args) {
    Object result = null;
    // Each code selects its case by its remainder against a runtime key.
    switch (code % (0x7c9f1820 ^ RandomSeeds.seed())) {
        case 5776: {
            ListItemView2 holder = (ListItemView2) args[0];
            int id = holder.getId();
            // A holder without a button is stored in neither array.
            if (holder.getButton() != null) {
                // Holders use append and views use put; SparseArray.append is fastest for ids
                // above every existing key but still places smaller ids correctly.
                holdersById.append(id, holder);
                viewsById.put(id, holder.getButton());
            } else {
                String tag = defaultKey;
                Object[] formatArgs = {holder, id};
                String.format(FormatStringDecoder.decode("", (short) (FormatSeed.seed() ^ 0xffffabd0), (short) (FormatSeed.seed() ^ 0xfffffb2b)), formatArgs);
            }
            break;
        }
        case 5961: {
            View view = (View) args[0];
            // Matching is by reference, not equals, and -1 means the view is absent. If one view
            // sits under two ids, the lower id wins because keys are kept sorted.
            int viewId = -1;
            for (int i = 0; i < viewsById.size(); i++) {
                if (view == viewsById.valueAt(i)) {
                    viewId = viewsById.keyAt(i);
                    break;
                }
            }
            result = viewId;
            break;
        }
        case 5451: {
            View view = (View) args[0];
            if (view != null) {
                // Only leaf views are registered. A group's own id is never stored, and nested
                // groups recurse through addView down to their leaves.
                if (view instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) view;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        addView(group.getChildAt(i));
                    }
                    break;
                }
                int id = view.getId();
                // put replaces any view already under that id, so views that share an id,
                // including -1, keep only the last one added.
                viewsById.put(id, view);
            }
            break;
        }
        case 555:
            viewsById.clear();
            holdersById.clear();
            break;
        case 5601: {
            String name = (String) args[0];
            result = null;
            // A null name skips the search, and result stays null.
            if (name != null) {
                for (int i = 0; i < viewsById.size(); i++) {
                    View view = viewsById.valueAt(i);
                    int id = view.getId();
                    // The view's resource entry name is compared with the name lowercased in
                    // Locale.US, so "Title" matches an id named title. Views with id -1 are
                    // skipped because they have no resource entry.
                    if (id != -1 && view.getContext().getResources().getResourceEntryName(id)
                            .equals(name.toLowerCase(Locale.US))) {
                        result = view;
                        break;
                    }
                }
                break;
            }
            String tag = defaultKey;
            short nameKey = (short) (SeedState.getSeedIndex() ^ 0x43d8);
            short nameStep = (short) (SeedState.getSeedIndex() ^ 18809);
            int[] nameChars = new int["".length()];
            CodePointIterator nameReader = new CodePointIterator("");
            int nameLength = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                nameChars[nameLength] = mapper.charOf(((nameLength * nameStep) ^ nameKey) + mapper.codeOf(codePoint));
                nameLength++;
            }
            new String(nameChars, 0, nameLength);
            break;
        }
        case 5629:
            // SparseArray.get returns null for an unknown id.
            result = viewsById.get((Integer) args[0]);
            break;
        case 5666: {
            ArrayList<ListItemView2> items = new ArrayList<>();
            result = items;
            // Holders come out in ascending id order because SparseArray keeps its keys sorted.
            for (int i = 0; i < holdersById.size(); i++) {
                items.add(holdersById.valueAt(i));
            }
            break;
        }
        case 6101:
            result = holdersById.get((Integer) args[0]);
            break;
        case 6276: {
            int id = (Integer) args[0];
            // A missing holder yields null rather than an empty list.
            result = holdersById.get(id) != null ? holdersById.get(id).getItems() : null;
            break;
        }
        case 6497: {
            int id = (Integer) args[0];
            // -1 marks a missing holder; getCount unboxes this Integer directly.
            result = holdersById.get(id) != null ? holdersById.get(id).getSize() : -1;
            break;
        }
        default:
            return null;
    }
    return result;
}

    @Override
    public void clear() {
        dispatchView(594015);
    }

    @Override
    public void addView(View view) {
        dispatchView(506595, view);
    }

    @Override
    public View getViewAt(int index) {
        return (View) dispatchView(190261, index);
    }

    @Override
    public List<ListItemView2> getItems() {
        return (List<ListItemView2>) dispatchView(38636);
    }

    @Override
    public List<MenuItem2> getEntries(int index) {
        return (List<MenuItem2>) dispatchView(309600, index);
    }

    @Override
    public int getCount(int index) {
        return (Integer) dispatchView(243881, index);
    }

    @Override
    public int indexOfView(View view) {
        // Returns -1 when the view was never registered, or when it was replaced under its id.
        return (Integer) dispatchView(421383, view);
    }

    @Override
    public void addItem(ListItemView2 item) {
        dispatchView(658582, item);
    }

    @Override
    public ListItemView2 getItem(int index) {
        return (ListItemView2) dispatchView(553403, index);
    }

    public Object dispatch(int code, Object... args) {
    return dispatchView(code, args);
}

    @Override
    public View findViewByTag(String tag) {
        return (View) dispatchView(45165, tag);
    }
}
