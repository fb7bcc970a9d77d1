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
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
            OnViewChangedNotifier.registerOnViewChangedListener(this);
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
            break;
        }
        case 10:
            if (!this.alreadyInflated_) {
                this.alreadyInflated_ = true;
                inflate(this.getContext(), R.layout.tlo_caja_row, this);
                this.onViewChangedNotifier_.notifyViewChanged(this);
            }

            super.onFinishInflate();
            break;
        case 2812:
            view = this.findViewById((Integer) args[0]);
            break;
        case 3690: {
            HasViews hasViews = (HasViews) args[0];
            this.rowLabelTextView = (LabelTextView) hasViews.internalFindViewById(R.id.rowLabelTextView);
            this.nonParcialEditText = (RowEditText) hasViews.internalFindViewById(R.id.nonParcialEditText);
            this.parcialContainer = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_container);
            this.parcialColumn1 = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_1);
            this.parcialColumn2 = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_2);
            this.parcialColumn3 = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_3);
            this.parcialColumn4 = (LinearLayout) hasViews.internalFindViewById(R.id.parcial_column_4);
            this.rowLabelTextView.setText(this.label);
            if (this.parcial) {
                this.nonParcialEditText.setVisibility(View.GONE);
                this.parcialContainer.setVisibility(View.VISIBLE);
            } else {
                this.nonParcialEditText.setVisibility(View.VISIBLE);
                this.parcialContainer.setVisibility(View.GONE);
            }

            // Spreads the numbered positions over four columns.
            int index = 0;
            while (index < this.positionCount) {
                int column = index % 4 + 1;
                Context context = this.context;
                index++;
                PositionView positionView = PositionViewBuilder.build(context, String.valueOf(index), column == 1 || column == 3);
                if (column == 1) {
                    this.parcialColumn1.addView(positionView);
                } else if (column == 2) {
                    this.parcialColumn2.addView(positionView);
                } else if (column == 3) {
                    this.parcialColumn3.addView(positionView);
                } else if (column == 4) {
                    this.parcialColumn4.addView(positionView);
                }
            }
            break;
        }
        default:
            return super.invoke(reduced, args);
        }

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
