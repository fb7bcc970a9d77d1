package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ViewLocator<T> extends AbstractOperator<T, T> {
    public ViewLocator(Publisher<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        this.dispatchInstance(165031, s);
    }

    // Reduces the operation code and runs the matching branch; unknown codes go to the parent.
    private Object dispatchInstance(int code, Object... params) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181:
                {
                    Subscriber2 subscriber = (Subscriber2) params[0];
                    this.source.subscribe(new LastValueSubscriber<>(subscriber));
                    return null;
                }
            default:
                return super.dispatch(op, params);
        }
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return this.dispatchInstance(code, params);
    }

    public static final Set toKeySet(short[] keys) {
        return (Set) dispatchStatic(72799, new Object[]{keys});
    }

    public static String describeView(View view) {
        return (String) dispatchStatic(231056, view);
    }

    // Reduces the operation code and runs the matching static branch.
    public static Object dispatchStatic(int code2, Object... params) {
        Object result;
        switch (code2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    short[] keys = (short[]) params[0];
                    int seed = MersenneTwisterRandom.randomInt();
                    short s = (short) (~-118 & seed | ~seed & ~0x75);
                    int seed2 = MersenneTwisterRandom.randomInt();
                    short s2 = (short) ((seed2 | 0xffffd36b) & (~seed2 | ~-11413));
                    // Decodes the masked string.
                    int[] codes = new int["z2%%.w".length()];
                    StringCharReader reader = new StringCharReader("z2%%.w");
                    int index = 0;
                    while (reader.hasNext()) {
                        int startCp = reader.nextChar();
                        CodecBase worker = CodecBase.forCode(startCp);
                        int encoded = worker.encodeStep(startCp);
                        int offset = (s & index) + (s | index);
                        int shifted = (offset & encoded) + (offset | encoded);
                        codes[index] = worker.decodeStep((shifted & s2) + (shifted | s2));
                        index++;
                    }
                    MessageTask.checkNotNull(keys, new String(codes, 0, index));
                    result = (Set) CookieHandlerJar.toCollection(keys,
                            (Collection) new LinkedHashSet<>(ForwardingSingleObserver.capacityFor(keys.length)));
                    break;
                }
            case 266:
                {
                    View view = (View) params[0];
                    String hashCode = ViewDescriber.describe(view);
                    String path = "";
                    result = path;
                    if (view != null) {
                        int depth = 0;
                        while (true) {
                            ViewParent parent;
                            try {
                                parent = view.getParent();
                            } catch (Exception e) {
                                break;
                            }
                            int seed = SeedState.getSeedIndex();
                            short key = (short) ((seed | 0x3f2f) & (~seed | ~16175));
                            short step = (short) (SeedState.getSeedIndex() ^ 0x3e64);
                            // Decodes the masked separator.
                            int[] codes = new int["9".length()];
                            StringCharReader reader = new StringCharReader("9");
                            int index = 0;
                            while (reader.hasNext()) {
                                int startCp = reader.nextChar();
                                CodecBase worker = CodecBase.forCode(startCp);
                                codes[index] = worker.decodeStep(worker.encodeStep(startCp) - (index * step ^ key));
                                index++;
                            }
                            String separator = new String(codes, 0, index);
                            indexSuffix: {
                                int position;
                                StringBuilder builder;
                                try {
                                    if (parent == null) {
                                        result = SubscriptionConsumer.digestHex(path + separator + hashCode + separator + depth);
                                        break;
                                    }
                                    if (!(view.getParent() instanceof RecyclerView)) {
                                        if (!(view.getParent() instanceof ViewGroup)
                                                && !(view.getParent() instanceof ListView)) {
                                            break indexSuffix;
                                        }
                                        ViewGroup group = (ViewGroup) view.getParent();
                                        int childIndex = 0;
                                        int sameTypeCount = 0;
                                        while (childIndex < group.getChildCount()) {
                                            View child = group.getChildAt(childIndex);
                                            if (child.getClass().equals(view.getClass())) {
                                                sameTypeCount = (sameTypeCount & 1) + (sameTypeCount | 1);
                                            }
                                            if (child.equals(view)) {
                                                break;
                                            }
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = childIndex ^ carry;
                                                carry = (childIndex & carry) << 1;
                                                childIndex = sum;
                                            }
                                        }
                                        path = path + sameTypeCount;
                                        result = path;
                                        break indexSuffix;
                                    }
                                    RecyclerView recyclerView = (RecyclerView) view.getParent();
                                    RecyclerView.ViewHolder childViewHolder = recyclerView.findContainingViewHolder(view);
                                    position = recyclerView.getLayoutManager().getPosition(view);
                                    if (childViewHolder != null) {
                                        position = childViewHolder.getAdapterPosition();
                                    } else if (recyclerView.getLayoutManager() != null) {
                                        position = recyclerView.getLayoutManager().getPosition(view);
                                    }
                                    if (position == -1) {
                                        break indexSuffix;
                                    }
                                    builder = new StringBuilder().append(path);
                                } catch (Exception e) {
                                    break;
                                }
                                int seedA = SeedGenerator.getSeed();
                                int seedB = SeedGenerator.getSeed();
                                String label = ObservableWrapper6.decodeString("t\u0001r{\\n",
                                        (short) (~32099 & seedA | ~seedA & 0x7d63),
                                        (short) (~26309 & seedB | ~seedB & 0x66c5));
                                try {
                                    path = builder.append(label).append(position).toString();
                                    result = path;
                                } catch (Exception e) {
                                    break;
                                }
                            }
                            try {
                                path = path + view.getParent().getClass().getSimpleName();
                                result = path;
                                if (view.getParent() instanceof View) {
                                    view = (View) view.getParent();
                                }
                                if (view.getParent() != null && view.getParent() instanceof View) {
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = depth ^ carry;
                                        carry = (depth & carry) << 1;
                                        depth = sum;
                                    }
                                    continue;
                                }
                                result = SubscriptionConsumer.digestHex(path + separator + hashCode + separator + depth);
                                break;
                            } catch (Exception e) {
                                break;
                            }
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
