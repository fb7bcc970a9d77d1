/*
 * Builds a row view that inflates its layout once, binds its child views through an
 * AndroidAnnotations change notifier, and fills four column containers with numbered cells. Each
 * constructor calls init, which registers this view as a listener on its own notifier.
 * onFinishInflate inflates and then notifies, and that reaches onViewChanged. onViewChanged binds
 * the fields, sets the title and visibility, and adds the cells. internalFindViewById forwards an
 * id to findViewById, and every entry point passes through dispatch.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CajaRowView extends BoxRowView implements HasViews, OnViewChangedListener {
    
    /**
     * Set just before inflating, so a later onFinishInflate call skips inflation and only reaches
     * the superclass.
     */
    public boolean alreadyInflated_ = false;
    
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CajaRowView(Context context) {
        super(context);
        init();
    }

    public CajaRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CajaRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) this.dispatch(438016, new Object[]{Integer.valueOf(id)});
    }

    // Selects the operation from the opcode and the runtime seed.
    private Object dispatch(int opcode, Object... args) {
        View view = null;
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
        case 9: {
            // The view's own notifier is swapped in so that registration lands on it, then the
            // previous notifier is restored so other registrations are unaffected.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            break;
        }
        case 10:
            if (!this.alreadyInflated_) {
                this.alreadyInflated_ = true;
                inflate(this.getContext(), R.layout.tlo_caja_row, this);
                // Notifying after inflation means the listener runs when the child views already
                // exist and can be looked up.
                this.onViewChangedNotifier_.notifyViewChanged(this);
            }

            // The superclass hook runs on every call, including calls where inflation was skipped.
            super.onFinishInflate();
            break;
        case 2812:
            // The found view is returned as the caller's type T through an unchecked cast.
            view = this.findViewById((Integer) args[0]);
            break;
        case 3690: {
            HasViews hasViews = (HasViews) args[0];
            this.toggle = (HtmlFontTextView) hasViews.internalFindViewById(R.id.rowLabelTextView);
            this.header = (FontEditText) hasViews.internalFindViewById(R.id.nonParcialEditText);
            this.emptyState = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_container);
            this.firstColumn = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_1);
            this.secondColumn = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_2);
            this.thirdColumn = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_3);
            this.fourthColumn = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_4);
            this.toggle.setText(this.title);
            // allChecked chooses which single area is visible: the header edit text, or the
            // container that holds the columns.
            if (this.allChecked) {
                this.header.setVisibility(View.GONE);
                this.emptyState.setVisibility(View.VISIBLE);
            } else {
                this.header.setVisibility(View.VISIBLE);
                this.emptyState.setVisibility(View.GONE);
            }

            // Spreads the numbered positions over four columns.
            int index = 0;
            // Cells are dealt round-robin. With layoutMode 6, indexes 0 to 5 map to columns
            // 1,2,3,4,1,2 and get labels "1" to "6", because index is incremented before
            // String.valueOf. The boolean flag is true only for columns 1 and 3. A layoutMode of
            // zero or less adds no cells.
            while (index < this.layoutMode) {
                int column = index % 4 + 1;
                Context context = this.context;
                index++;
                CajaCellView positionView = ReleaseTask2.createCellView(context, String.valueOf(index), column == 1 || column == 3);
                if (column == 1) {
                    this.firstColumn.addView(positionView);
                } else if (column == 2) {
                    this.secondColumn.addView(positionView);
                } else if (column == 3) {
                    this.thirdColumn.addView(positionView);
                } else if (column == 4) {
                    this.fourthColumn.addView(positionView);
                }
            }
            break;
        }
        default:
            return null;
        }

        // Only the find case sets view; the inflate, register and bind cases all return null.
        return view;
    }

    private void init() {
        this.dispatch(303333, new Object[0]);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.dispatch(56442, new Object[]{hasViews});
    }

    @Override
    public void onFinishInflate() {
        this.dispatch(263770, new Object[0]);
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
