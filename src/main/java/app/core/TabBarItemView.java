/*
 * Shows one tab bar entry: an icon and a title inflated from a layout into this view and styled
 * for a selected or unselected state. Both constructors call init, which must run first because
 * the title and selection cases use the views it finds. Each public method sends a fixed code to
 * runSwitch, whose cases inflate and read the TabBarItem attributes, set a non-empty title, report
 * the stored flag, or apply the selection tint and text style.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.velriria.caixabanksign.R;

public class TabBarItemView extends RelativeLayout {

	public ImageView icon;
	public TextView titleView;

	/**
	 * isSelected returns this field rather than the state kept by RelativeLayout.
	 */
	public boolean selected;


	public TabBarItemView(Context context) {
		super(context);
		init(context, null);
	}

	public TabBarItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	@Override
	public boolean isSelected() {
		return (Boolean) runSwitch(197825);
	}

	private Object runSwitch(int n, Object... objectArray) {
		switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 1: {
				Context context;
				AttributeSet attributeSet = (AttributeSet)objectArray[1];
				LayoutInflater.from((Context)(context = (Context)objectArray[0])).inflate(R.layout.component_tabbar_item, this);
				this.icon = (ImageView)this.findViewById(R.id.item_icon);
				this.titleView = (TextView)this.findViewById(R.id.item_title);
				// Without attributes, as in the one-argument constructor, the layout's own icon
				// and title stay unchanged.
				if (attributeSet != null) {
					TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TabBarItem);
					Drawable drawable = typedArray.getDrawable(0);
					// Index 0 of the styleable is read as the icon drawable and index 1 as the
					// title.
					String string = typedArray.getString(1);
					if (drawable != null) {
						this.icon.setImageDrawable(drawable);
					}
					this.setTitle(string);
					// The TypedArray is recycled only after both values are read.
					typedArray.recycle();
				}
				break;
			}
			case 2: {
				String string = (String)objectArray[0];
				// A null or empty title leaves the current text in place.
				if (!TextUtils.isEmpty(string)) {
					this.titleView.setText((CharSequence)string);
				}
				break;
			}
			case 5: {
				return this.selected;
			}
			case 6: {
				this.selected = (Boolean)objectArray[0];
				// The icon is tinted opaque RGB 0,126,174 when selected and opaque 189,189,189
				// when not.
				this.icon.setColorFilter(this.selected ? Color.argb((int)255, (int)0, (int)126, (int)174) : Color.argb((int)255, (int)189, (int)189, (int)189));
				// API 23 added setTextAppearance(int); older versions need the overload that takes
				// a Context.
				if (Build.VERSION.SDK_INT >= 23) {
					this.titleView.setTextAppearance(!this.selected ? R.style.item_tabbar_unselected : R.style.item_tabbar_selected);
					break;
				}
				this.titleView.setTextAppearance(this.getContext(), !this.selected ? R.style.item_tabbar_unselected : R.style.item_tabbar_selected);
				break;
			}
		}
		return null;
	}

	public void init(Context context, AttributeSet attributeSet) {
		this.runSwitch(13189, context, attributeSet);
	}

	@Override
	public void setSelected(boolean bl) {
		this.runSwitch(178044, bl);
	}

	public void setTitle(String string) {
		this.runSwitch(26378, string);
	}

	public Object dispatch(int n, Object... objectArray) {
		return this.runSwitch(n, objectArray);
	}
}
