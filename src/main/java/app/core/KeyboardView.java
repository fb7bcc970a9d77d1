/*
 * Binds a custom on-screen keyboard view to its XML layout using the AndroidAnnotations notifier
 * pattern. Each constructor runs init, which loads resources under this view's own notifier. On
 * the first onFinishInflate the layout is inflated and the notifier calls onViewChanged, which
 * looks up every key, attaches click listeners and refreshes icons and panel visibility. All work
 * goes through a number-selected switch, and numbers it does not match are passed to the
 * superclass.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class KeyboardView extends CustomKeyboardView implements HasViews, OnViewChangedListener {
    /** marks if the onFinishInflate() tasks were already done */
    public boolean inflated = false;
    
    /** low-level generated helper to handle method callbacks on view changes */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast to T is unchecked, so a wrong expected type fails only where the caller uses
        // the result.
        return ((T) dispatch(339106, id));
    }
    
    @Override
    public void onFinishInflate() {
        dispatch(22);
    }
    
    private Object dispatch(int i, Object ...args) {
        // The number is reduced modulo a value mixed from RandomSeeds.nextInt3; an unmatched
        // result goes to the superclass invoke, so inherited cases still run.
        int i1 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (i1) {
            case 21: 
	    {
		/* Used for saving the notifier state that could be overriden otherwise */final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		// Because the notifier was swapped first, the registration below attaches this view to its
		// own notifier, not to one belonging to another view under construction.
		final Resources resources = getContext().getResources();
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Resources are read during construction, so these descriptions, paddings and icons are
		// set before inflation and before the icon refresh in onViewChanged.
		this.toggledDescription = resources.getString(R.string.teclado_mayusculas);
		this.untoggledDescription = resources.getString(R.string.teclado_mayusculas_desactivado);
		nextKeyPadding = resources.getDimensionPixelSize(R.dimen.padding_custom_keyoboard_next_key);
		enterKeyPadding = resources.getDimensionPixelSize(R.dimen.padding_custom_keyoboard_enter_key);
		this.nextIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_next);
		this.enterIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_keyboard_return);
		// Restoring the saved notifier keeps views built later from registering with this view's
		// notifier.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		return null;
	    }
            case 22: 
	    {
		// The flag makes inflation happen once even if onFinishInflate is called again; a second
		// inflate would add a second copy of the layout as children.
		if (!inflated) {
		    inflated = true;
		    /* Inflating for the first time */inflate(getContext(), R.layout.keyboard, this);
		    // Notifying calls onViewChanged, so all key fields are bound before the superclass
		    // onFinishInflate runs below.
		    notifier.notifyViewChanged(this);
		}
		// The superclass runs on every call, including repeats that skip inflation.
		super.onFinishInflate();
		return null;
	    }
            case 2812: 
	    {
		final int id = (Integer) args[0];
		// Searches this view's hierarchy; an id that is not found yields null, which callers must
		// check.
		final View view = findViewById(id);
		if (view == null) {
		    return null;
		}
		else return view;
	    }
            case 3690: 
	    {
		// The HasViews supplied by the notifier is searched for each letter key, both keyboard
		// panels, the capitalization toggle and the two return icon views.
		final HasViews hasViews = (HasViews) args[0];
		this.keyButton26 = hasViews.internalFindViewById(R.id.keyQ);
		this.keyButton19 = hasViews.internalFindViewById(R.id.keyW);
		this.keyButton10 = hasViews.internalFindViewById(R.id.keyE);
		this.keyButton21 = hasViews.internalFindViewById(R.id.keyR);
		this.keyButton14 = hasViews.internalFindViewById(R.id.keyT);
		this.keyButton25 = hasViews.internalFindViewById(R.id.keyY);
		this.keyButton17 = hasViews.internalFindViewById(R.id.keyU);
		this.keyButton2 = hasViews.internalFindViewById(R.id.keyI);
		this.keyButton20 = hasViews.internalFindViewById(R.id.keyO);
		this.keyButton24 = hasViews.internalFindViewById(R.id.keyP);
		this.keyButton7 = hasViews.internalFindViewById(R.id.keyA);
		this.keyButton12 = hasViews.internalFindViewById(R.id.keyS);
		this.keyButton4 = hasViews.internalFindViewById(R.id.keyD);
		this.keyButton13 = hasViews.internalFindViewById(R.id.keyF);
		this.keyButton1 = hasViews.internalFindViewById(R.id.keyG);
		this.keyButton15 = hasViews.internalFindViewById(R.id.keyH);
		this.keyButton22 = hasViews.internalFindViewById(R.id.keyJ);
		this.keyButton11 = hasViews.internalFindViewById(R.id.keyK);
		this.keyButton3 = hasViews.internalFindViewById(R.id.keyL);
		this.keyButton5 = hasViews.internalFindViewById(R.id.keyZ);
		this.keyButton8 = hasViews.internalFindViewById(R.id.keyX);
		this.keyButton18 = hasViews.internalFindViewById(R.id.keyC);
		this.keyButton9 = hasViews.internalFindViewById(R.id.keyV);
		this.keyButton23 = hasViews.internalFindViewById(R.id.keyB);
		this.keyButton16 = hasViews.internalFindViewById(R.id.keyN);
		this.keyButton6 = hasViews.internalFindViewById(R.id.keyM);
		this.keyboardPanel = hasViews.internalFindViewById(R.id.numeric_keyboard);
		this.backdropLayout = hasViews.internalFindViewById(R.id.alphabetical_keyboard);
		this.toggleLabelView = hasViews.internalFindViewById(R.id.keyCapital);
		this.enterIconView = hasViews.internalFindViewById(R.id.imageViewKeyReturn);
		this.nextIconView = hasViews.internalFindViewById(R.id.imageViewKeyNumReturn);
		// The digit, symbol, delete, space, point, return and mode-switch keys are kept only as
		// locals, because each gets its own listener object that holds this view.
		final View view0 = hasViews.internalFindViewById(R.id.key0);
		final View view1 = hasViews.internalFindViewById(R.id.key1);
		final View view2 = hasViews.internalFindViewById(R.id.key2);
		final View view3 = hasViews.internalFindViewById(R.id.key3);
		final View view4 = hasViews.internalFindViewById(R.id.key4);
		final View view5 = hasViews.internalFindViewById(R.id.key5);
		final View view6 = hasViews.internalFindViewById(R.id.key6);
		final View view7 = hasViews.internalFindViewById(R.id.key7);
		final View view8 = hasViews.internalFindViewById(R.id.key8);
		final View view9 = hasViews.internalFindViewById(R.id.key9);
		final View view10 = hasViews.internalFindViewById(R.id.keyToSym);
		final View view11 = hasViews.internalFindViewById(R.id.keyDelNumeric);
		final View view12 = hasViews.internalFindViewById(R.id.keyDelAlphabetical);
		final View view13 = hasViews.internalFindViewById(R.id.keySpace);
		final View view14 = hasViews.internalFindViewById(R.id.keyPoint);
		final View view15 = hasViews.internalFindViewById(R.id.keyReturn);
		final View view16 = hasViews.internalFindViewById(R.id.keyToABC);
		final View view17 = hasViews.internalFindViewById(R.id.keyReturnNumber);
		final View view18 = hasViews.internalFindViewById(R.id.keyToNumeric);
		// Optional keys are null-checked, so a layout that lacks one still binds and that key
		// simply gets no listener.
		if (view0 != null) {
		    view0.setOnClickListener(new TrackUrlClickListener(this));
		}
		if (view1 != null) {
		    view1.setOnClickListener(new ClickHandler13(this));
		}
		if (view2 != null) {
		    view2.setOnClickListener(new ClickHandler50(this));
		}
		if (view3 != null) {
		    view3.setOnClickListener(new ClickHandler15(this));
		}
		if (view4 != null) {
		    view4.setOnClickListener(new ViewClickListener8(this));
		}
		if (view5 != null) {
		    view5.setOnClickListener(new ClickHandler32(this));
		}
		if (view6 != null) {
		    view6.setOnClickListener(new ClickHandler16(this));
		}
		if (view7 != null) {
		    view7.setOnClickListener(new ClickHandler20(this));
		}
		if (view8 != null) {
		    view8.setOnClickListener(new ClickHandler51(this));
		}
		if (view9 != null) {
		    view9.setOnClickListener(new ViewClickHandler(this));
		}
		if (view10 != null) {
		    view10.setOnClickListener(new ClickDrainListener(this));
		}
		if (view11 != null) {
		    view11.setOnClickListener(new ClickHandler22(this));
		}
		// The capitalization toggle is stored in a field, but it is null-checked the same way as
		// the local keys.
		if (toggleLabelView != null) {
		    toggleLabelView.setOnClickListener(new ClickListener(this));
		}
		if (view12 != null) {
		    view12.setOnClickListener(new ClickCounter(this));
		}
		if (view13 != null) {
		    view13.setOnClickListener(new ClickHandler35(this));
		}
		if (view14 != null) {
		    view14.setOnClickListener(new ClickHandler23(this));
		}
		if (view15 != null) {
		    view15.setOnClickListener(new ReturnClickHandler(this));
		}
		if (view16 != null) {
		    view16.setOnClickListener(new ViewClickListener(this));
		}
		if (view17 != null) {
		    view17.setOnClickListener(new ViewClickListener2(this));
		}
		if (view18 != null) {
		    view18.setOnClickListener(new ClickDispatcher(this));
		}
		// Letter keys are not null-checked, so the layout must define all 26 letter ids; this view
		// itself handles their clicks.
		keyButton26.setOnClickListener(this);
		keyButton19.setOnClickListener(this);
		keyButton10.setOnClickListener(this);
		keyButton21.setOnClickListener(this);
		keyButton14.setOnClickListener(this);
		keyButton25.setOnClickListener(this);
		keyButton17.setOnClickListener(this);
		keyButton2.setOnClickListener(this);
		keyButton20.setOnClickListener(this);
		keyButton24.setOnClickListener(this);
		keyButton7.setOnClickListener(this);
		keyButton12.setOnClickListener(this);
		keyButton4.setOnClickListener(this);
		keyButton13.setOnClickListener(this);
		keyButton1.setOnClickListener(this);
		keyButton15.setOnClickListener(this);
		keyButton22.setOnClickListener(this);
		keyButton11.setOnClickListener(this);
		keyButton3.setOnClickListener(this);
		keyButton5.setOnClickListener(this);
		keyButton8.setOnClickListener(this);
		keyButton18.setOnClickListener(this);
		keyButton9.setOnClickListener(this);
		keyButton23.setOnClickListener(this);
		keyButton16.setOnClickListener(this);
		keyButton6.setOnClickListener(this);
		// These run last, after every field above has been assigned.
		CustomKeyboardView.updateIconImages(this);
		CustomKeyboardView.updateLayoutVisibility(this);
		return null;
	    }
            default: return super.invoke(i1, args);
        }
    }
    
     /**
      * Routes invoke to this class's dispatch, so callers that use invoke reach these cases before
      * the superclass ones.
      */
     public Object invoke(int caseNumber, Object ... args) {
        return dispatch(caseNumber, args);
    }
    
    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatch(188322, hasViews);
    }
    
    /**
     * Each constructor calls init right after super, so resources are loaded before the view can
     * receive onFinishInflate.
     */
    public KeyboardView(Context context) {super(context);
            init();
                }
    
    public KeyboardView(Context context, AttributeSet attributeSet) {super(context, attributeSet);
            init();
                }
    
    public KeyboardView(Context context, AttributeSet attributeSet, int defStyleAttr) {super(context, attributeSet, defStyleAttr);
            init();
                }
    
    public KeyboardView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {super(context, attributeSet, defStyleAttr, defStyleRes);
            init();
                }
    
    private void init() {
        dispatch(448413);
    }
    
}
