/*
 * Inflates a row whose cells are spread over four column layouts, reading optional XML attributes
 * into title, allChecked and layoutMode when constructed. The column, header, toggle and
 * empty-state fields are injected by AndroidAnnotations after inflation, so bindValues must only
 * be called once they are set. Each bindValues call clears the columns, rebuilds the cells list
 * from the given booleans, places the cells round-robin across the four columns, and switches
 * between the header and the empty state.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Row of cells laid out over four columns.
 */
@EViewGroup(R.layout.tlo_caja_row)
public class BoxRowView extends RelativeLayout {

  /**
   * Replaced only when the XML supplies a non-null string at styleable index 2; otherwise it stays
   * empty.
   */
  public String title = "";
  /**
   * Seeded from XML at construction, but every bindValues call overwrites it from the bound
   * values.
   */
  public boolean allChecked = false;
  public int layoutMode = 0;

  @ViewById
  public FontEditText header;
  @ViewById
  public LinearLayout firstColumn;
  @ViewById
  public LinearLayout secondColumn;
  @ViewById
  public LinearLayout thirdColumn;
  @ViewById
  public LinearLayout fourthColumn;
  @ViewById
  public HtmlFontTextView toggle;
  @ViewById
  public LinearLayout emptyState;

  /**
   * Recreated on each bindValues call, so element i is always the cell built for values.get(i).
   */
  public List<CajaCellView> cells;
  /**
   * Kept so bindValues can create cells long after the constructor has run.
   */
  public Context context;

  public BoxRowView(Context context) {
    super(context);
    init(context, null);
  }

  public BoxRowView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public BoxRowView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  /**
   * All three constructors end here; the single-argument constructor passes null attrs, so the
   * field defaults stay in place.
   */
  private void init(Context context, AttributeSet attrs) {
    this.context = context;

    if (null != attrs) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BoxRowView, 0, 0);

      // Indices within the styleable: 0 all checked, 1 layout mode, 2 title.
      String boxRowTitle = attributes.getString(2);
      if (null != boxRowTitle) {
        title = boxRowTitle;
      }
      allChecked = attributes.getBoolean(0, false);
      layoutMode = attributes.getInteger(1, 0);

      // Recycled once all three values are read, because the TypedArray must not be used after
      // recycle.
      attributes.recycle();
    }
  }

  public void bindValues(List<Boolean> values) {

    cells = new ArrayList<>();

    // Clearing first keeps repeated binds from stacking new cells under the ones from earlier
    // calls.
    firstColumn.removeAllViews();
    secondColumn.removeAllViews();
    thirdColumn.removeAllViews();
    fourthColumn.removeAllViews();

    // Becomes true as soon as any value is false; an empty list leaves it false, and a null
    // element throws NullPointerException when it is unboxed.
    boolean tasks = false;
    for (int i = 0; i < values.size(); i++) {
      boolean completed = values.get(i);
      if (!completed) {
        tasks = true;
      }
    }

    allChecked = tasks;

    // The header and the empty state are always set to opposite visibilities, so only one of them
    // shows.
    if (allChecked) {
      header.setVisibility(GONE);
      emptyState.setVisibility(VISIBLE);
    } else {
      header.setVisibility(VISIBLE);
      emptyState.setVisibility(GONE);
    }

    for (int i = 0; i < values.size(); i++) {

      // Maps index 0, 1, 2, 3 to columns 1 to 4 and then wraps; for 10 values, columns 1 and 2 get
      // three cells each and columns 3 and 4 get two.
      int cellPlace = i % 4 + 1;
      // The cell label is the one-based position, so the value at index 5 is labelled "6".
      CajaCellView cell = ReleaseTask2.createCell(context, String.valueOf(i + 1), values.get(i));
      cells.add(cell);

      switch (cellPlace) {
        case 1:
          firstColumn.addView(cell);
          break;
        case 2:
          secondColumn.addView(cell);
          break;
        case 3:
          thirdColumn.addView(cell);
          break;
        case 4:
          fourthColumn.addView(cell);
          break;
        // Never reached, because i % 4 + 1 is always between 1 and 4.
        default:
      }
    }
  }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        // Returns null for every id, whatever arguments are passed.
        return null;
    }

    // the inflation end that the view's builder calls from this package
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
