/*
 * Collects ripple settings in public fields, each setter storing one value through dispatch and
 * returning this builder, and build turns them into a MaterialRippleLayout that takes the wrapped
 * view's place. build copies every setting onto a new layout, converting diameter and corner
 * radius from dp to pixels, then moves the view inside the layout and puts the layout at the
 * view's old position with the view's old layout params. Two static helpers sit beside the
 * builder: one sums integer keys extracted from an ElementIterable, the other turns an
 * EventPublisher into a track request.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.Iterator;

/**
 * Fluent builder for creating {@link MaterialRippleLayout} by wrapping an existing view.
 */
public class RippleBuilder {
    /**
     * The Context is taken from this view in the constructor, and build creates the layout from
     * it.
     */
    public final View view;
    public final Context context;

    /**
     * These initial values are what build applies for any setter that was never called.
     */
    public int rippleColor = 0xFF000000;
    public boolean rippleOverlay = false;
    public boolean rippleHover = true;
    /**
     * In dp: build converts it with TypedValue.applyDimension, so 35 dp on a display with density
     * 2.0 becomes 70 px.
     */
    public float rippleDiameter = 35f;
    public int rippleDuration = 350;
    /**
     * After setRippleAlpha this holds the 0 to 255 value the setter computed; build truncates it
     * with an int cast.
     */
    public float rippleAlpha = 0.2f;
    public boolean rippleDelayClick = true;
    public int rippleFadeDuration = 75;
    public boolean ripplePersistent = false;
    public int rippleBackground = Color.TRANSPARENT;
    public boolean rippleInAdapter = false;
    /**
     * Also in dp and converted like rippleDiameter, so 4 dp at density 2.0 becomes 8 px.
     */
    public float rippleRoundedCorners = 0;

    public RippleBuilder(View view) {
        this.view = view;
        this.context = view.getContext();
    }

    public RippleBuilder setRippleColor(int color) { return (RippleBuilder) dispatch(415426, color); }
    public RippleBuilder setRippleAlpha(float alpha) { return (RippleBuilder) dispatch(316514, alpha); }
    /**
     * Whole dp values are taken here and kept in the float field for the dp conversion in build.
     */
    public RippleBuilder setRippleDiameter(int dp) { return (RippleBuilder) dispatch(349488, dp); }
    public RippleBuilder setRippleDuration(int ms) { return (RippleBuilder) dispatch(112105, ms); }
    public RippleBuilder setRippleFadeDuration(int ms) { return (RippleBuilder) dispatch(85730, ms); }
    public RippleBuilder setRippleBackground(int color) { return (RippleBuilder) dispatch(362673, color); }
    public RippleBuilder setRippleDelayClick(boolean delay) { return (RippleBuilder) dispatch(402239, delay); }
    public RippleBuilder setRipplePersistent(boolean persist) { return (RippleBuilder) dispatch(52764, persist); }
    public RippleBuilder setRippleInAdapter(boolean inAdapter) { return (RippleBuilder) dispatch(362680, inAdapter); }
    public RippleBuilder setRippleHover(boolean hover) { return (RippleBuilder) dispatch(626439, hover); }
    public RippleBuilder setRippleOverlay(boolean overlay) { return (RippleBuilder) dispatch(527531, overlay); }
    public RippleBuilder setRippleRoundedCorners(int dp) { return (RippleBuilder) dispatch(59359, dp); }

    public MaterialRippleLayout build() { return (MaterialRippleLayout) dispatch(606649); }

    public Object perform(int $major, Object... $args) {
        return dispatch($major, $args);
    }

    // Runs the operation selected by the remainder of $major; setters return this builder.
    private Object dispatch(int $major, Object... $args) {
        Object $ret;
        // The case comes from the remainder of $major against a divisor that depends on
        // DispatchKey.get(); every setter case returns this builder for chaining.
        switch ($major % (0x7c9f1820 ^ DispatchKey.get())) {
            case 4: {
                int color = (Integer) $args[0];
                $ret = this;
                rippleColor = color;
                break;
            }
            case 2: {
                final float alpha = (Float) $args[0];
                $ret = this;
                // A fraction from 0 to 1 becomes a 0 to 255 value: 0.5f is stored as 127.5, and
                // build passes 127 to setDefaultRippleAlpha. Values outside 0 to 1 are not
                // clamped.
                rippleAlpha = alpha * 255;
                break;
            }
            case 6: {
                int diameter = (Integer) $args[0];
                $ret = this;
                rippleDiameter = diameter;
                break;
            }
            case 7: {
                int duration = (Integer) $args[0];
                $ret = this;
                rippleDuration = duration;
                break;
            }
            case 8: {
                final int fadeDuration = (Integer) $args[0];
                $ret = this;
                rippleFadeDuration = fadeDuration;
                break;
            }
            case 3: {
                int bg = (Integer) $args[0];
                $ret = this;
                rippleBackground = bg;
                break;
            }
            case 5: {
                boolean delay = (Boolean) $args[0];
                $ret = this;
                rippleDelayClick = delay;
                break;
            }
            case 12: {
                boolean val = (Boolean) $args[0];
                $ret = this;
                ripplePersistent = val;
                break;
            }
            case 10: {
                boolean inAdapter = (Boolean) $args[0];
                $ret = this;
                rippleInAdapter = inAdapter;
                break;
            }
            case 9: {
                final boolean hover = (Boolean) $args[0];
                $ret = this;
                rippleHover = hover;
                break;
            }
            case 11: {
                boolean overlay = (Boolean) $args[0];
                $ret = this;
                rippleOverlay = overlay;
                break;
            }
            case 13: {
                int radius = (Integer) $args[0];
                $ret = this;
                rippleRoundedCorners = radius;
                break;
            }
            case 1: {
                // The layout is created from the stored Context before the view is detached, so
                // the view tree is untouched until the checks below pass.
                final MaterialRippleLayout rippleLayout = new MaterialRippleLayout(context);
                $ret = rippleLayout;
                rippleLayout.setRippleColor(rippleColor);
                rippleLayout.setDefaultRippleAlpha((int) rippleAlpha);
                rippleLayout.setRippleDelayClick(rippleDelayClick);
                // The cast truncates the pixel value, so 35 dp at density 1.5 gives 52.5 px and
                // the layout receives 52.
                rippleLayout.setRippleDiameter((int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, rippleDiameter, context.getResources().getDisplayMetrics()));
                rippleLayout.setRippleDuration(rippleDuration);
                rippleLayout.setRippleFadeDuration(rippleFadeDuration);
                rippleLayout.setRippleHover(rippleHover);
                rippleLayout.setRipplePersistent(ripplePersistent);
                rippleLayout.setRippleOverlay(rippleOverlay);
                rippleLayout.setRippleBackground(rippleBackground);
                rippleLayout.setRippleInAdapter(rippleInAdapter);
                rippleLayout.setRippleRoundedCorners((int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, rippleRoundedCorners, context.getResources().getDisplayMetrics()));

                // Params and parent are read before removeView so the layout can take exactly the
                // view's old slot and sizing.
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                final ViewGroup parent = (ViewGroup) view.getParent();

                // A view whose parent is already a MaterialRippleLayout is refused with
                // IllegalStateException before anything is detached, leaving the view tree as it
                // was.
                if (parent != null && parent instanceof MaterialRippleLayout) {
                    int seed = SeedGenerator.getSeed();
                    throw new IllegalStateException(CharShift.decode("",
                            (short) ((seed | 0x5499) & (~seed | ~21657))));
                }

                // Without a parent, index stays 0 and is never used; the layout is returned
                // without being inserted anywhere.
                int index = 0;
                if (parent != null) {
                    index = parent.indexOfChild(view);
                    // The view has to leave its parent before it is added to the layout, since an
                    // Android View can have only one parent.
                    parent.removeView(view);
                }

                // The view fills the ripple layout, while its old params go to the layout itself
                // below.
                rippleLayout.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                if (parent != null) {
                    // Inserting at the saved index keeps sibling order: a view at index 2 of 4
                    // children is replaced by the ripple layout at index 2.
                    parent.addView(rippleLayout, index, layoutParams);
                }
                break;
            }
            default:
                return null;
        }
        return $ret;
    }

    public static final int sumKeys(ElementIterable elements, KeyExtractor keyExtractor) {
        return (Integer) dispatchStatic(375873, elements, keyExtractor);
    }

    /**
     * Delegates through dispatchStatic, which passes the publisher and
     * RequestingSubscriber.getFlags() to PlayerClickListener.createTrackRequest and casts the
     * result to Observable5.
     */
    public static Observable5 wrap(EventPublisher publisher) { return (Observable5) dispatchStatic(494566, publisher); }

    // Runs the static operation selected by the remainder of $major.
    public static Object dispatchStatic(int $major, Object... $args) {
        Object $ret;
        // Static keys use the same DispatchKey-based divisor, but a separate switch from the
        // instance dispatch.
        switch ($major % (0x7c9f1820 ^ DispatchKey.get())) {
            case 16:
                $ret = PlayerClickListener.createTrackRequest((EventPublisher) $args[0], RequestingSubscriber.getFlags());
                break;
            case 15: {
                final ElementIterable elements = (ElementIterable) $args[0];
                final KeyExtractor keyExtractor = (KeyExtractor) $args[1];

                short first = (short) (IntSource.next() ^ 0xffff9f0e);
                int secondSeed = IntSource.next();
                // elements is checked first, so a null iterable fails before the extractor is
                // checked.
                ParamChecks.checkNotNull(elements,
                        CharMix.decode("", first, (short) (~-9762 & secondSeed | ~secondSeed & ~0x2621)));

                // decodes the null-check message for the extractor
                int offsetSeed = IntSource.next();
                short offset = (short) (~-3115 & offsetSeed | ~offsetSeed & ~0xc2a);
                short addend = (short) (IntSource.next() ^ 0xffff9400);
                int[] codes = new int["".length()];
                Self input = new Self("");
                int count = 0;
                while (input.hasNext()) {
                    int cp = input.nextChar();
                    Surrogates glyph = Surrogates.forCode(cp);
                    codes[count] = glyph.convert(glyph.decode(cp) - (offset + count) + addend);
                    count++;
                }
                ParamChecks.checkNotNull(keyExtractor, new String(codes, 0, count));

                int sum = 0;
                // Every extracted key must be a Number, and intValue truncates: keys 1.9, 2 and 3
                // sum to 6. The int sum wraps on overflow, and an empty iterable gives 0.
                for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                    Object o = iterator.next();
                    sum += ((Number) keyExtractor.extractKey(o)).intValue();
                }
                // The int is boxed into $ret, and sumKeys unboxes it again.
                $ret = sum;
                break;
            }
            default:
                return null;
        }
        return $ret;
    }

}
