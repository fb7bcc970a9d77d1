package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CloseOnClickListener implements View.OnClickListener {
    public final ClickTarget activity;

    public static Object dispatchStatic(int requestKey, Object... args) {
        switch((requestKey % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) {
            case 2: {
                CharSequence sequence = (CharSequence) args[0];
                MessageTask.checkNotNullParameter(sequence, IntRangeIterator.decrypt("",
                        (short) (IntSource.read() ^ 0xffffa2f9),
                        (short) (IntSource.read() ^ -15205)));

                // Blank when empty or when every character is whitespace.
                boolean blank = true;
                if(sequence.length() != 0) {
                    Iterable<Integer> indices = (Iterable) RangeUtils3.getIndices(sequence);
                    if(!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                        Iterator<Integer> iterator = indices.iterator();
                        while(iterator.hasNext()) {
                            if(!CharClassifier.isWhitespace(sequence.charAt(((IndexIterator) iterator).nextIndex()))) {
                                blank = false;
                                break;
                            }
                        }
                    }
                }
                return blank;
            }
            case 3: {
                return args[0] != null ? ((Collection)args[0]) : ((Collection) (List)EmptyList.EMPTY);
            }
            default: {
                return null;
            }
        }
    }

    public static final boolean isBlank(CharSequence charSequence) {
        return ((Boolean)CloseOnClickListener.dispatchStatic(336296, charSequence)).booleanValue();
    }

    private final Object dispatchClick(int i, Object... objArr) {
        if(((i % (0x7c9f1820 ^ RandomSeeds.nextInt3()))) == 3236) {
            View p0 = (View)objArr[0];
            this.activity.setResult(this.activity.resultCode);
            this.activity.finish();
        }

        return null;
    }

    public static final Collection orEmpty(Collection collection) {
        return (Collection)CloseOnClickListener.dispatchStatic(646215, collection);
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(253808, v);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.dispatchClick(i, objArr);
    }

    public CloseOnClickListener(ClickTarget clickTarget) {
        this.activity = clickTarget;
    }
}
