/*
 * Shows one of three welcome screens. The fragment inflates fragment_overview, binds a
 * title/subtitle view, a layout and an image, then fills the image and texts according to the
 * position argument. Every lifecycle override and internalFindViewById passes a fixed code into
 * dispatchView, which picks a branch by the remainder of that code modulo a value from
 * RandomSeeds.nextInt3(). Codes that match no branch go to the superclass dispatch. onCreate
 * registers the fragment with onViewChangedNotifier_ and onViewCreated later fires it, so view
 * binding in onViewChanged happens only once the view exists.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OverviewFragment extends OverviewFragment2
		implements HasViews, OnViewChangedListener {

	public static final String TAG;

	/**
	 * Holds the view from onCreateView so that id lookups can search it; onDestroyView clears it,
	 * and later lookups then return null.
	 */
	public View rootView;

	/**
	 * Receives this fragment's listener registration during onCreate and is fired from
	 * onViewCreated.
	 */
	public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	static {
		int seed = RandomSeeds.nextInt3();
		TAG = UserCheckboxListener
				.decode(
						"",
						(short) (RandomSource.nextInt2() ^ seed ^ 0x83609882));
	}

	/**
	 * createInstance returns null for any code that matches no branch, so the cast here also
	 * yields null in that case.
	 */
	public static AuthorizationFragmentBuilder newInstance() {
		return (AuthorizationFragmentBuilder) createInstance(204418);
	}

	public static Object createInstance(int i, Object... objects) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4: {
				return new AuthorizationFragmentBuilder();
			}
			default:
				return null;
		}
	}

	private Object dispatchView(int i, Object... objects) {
		View result = null;
		int switchKey = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (switchKey) {
			case 75: {
				Bundle savedInstanceState;
				savedInstanceState = (Bundle) objects[0];
				// The notifier is swapped in around onCreate so that registerOnViewChangedListener
				// attaches this fragment to onViewChangedNotifier_. The previous notifier is put
				// back afterwards; without that restore, later registrations elsewhere would also
				// land on this fragment's notifier.
				OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
						.replaceNotifier(onViewChangedNotifier_);
				OnViewChangedNotifier.registerOnViewChangedListener(this);
				Bundle args = getArguments();
				// If there are no arguments, or the key is absent, position keeps its current
				// value.
				if (args != null) {
					String pointer = ResourceStrings.decodeText(
							"", (short) (SeedState.getSeedIndex() ^ 19242));
					if (args.containsKey(pointer)) {
						position = args.getInt(pointer);
					}
				}
				beanHelper = new ContextHolder8(getActivity());
				super.onCreate(savedInstanceState);
				OnViewChangedNotifier.replaceNotifier(previousNotifier);
				break;
			}
			case 79: {
				LayoutInflater inflater;
				ViewGroup container;
				inflater = (LayoutInflater) objects[0];
				container = (ViewGroup) objects[1];
				Bundle savedInstanceState;
				savedInstanceState = (Bundle) objects[2];
				// The superclass gets the first chance to supply the view, and fragment_overview
				// is inflated only when it returns null. attachToRoot is false because the
				// fragment's container attaches the view itself.
				rootView = super.onCreateView(inflater, container,
						savedInstanceState);
				if (rootView == null) {
					rootView = inflater.inflate(R.layout.fragment_overview,
							container, false);
				}
				return rootView;
			}
			case 82: {
				super.onDestroyView();
				// The view references are dropped after super.onDestroyView so the old view
				// hierarchy can be released while the fragment instance lives on.
				rootView = null;
				titleSubtitleView = null;
				rootLayout = null;
				imageView = null;
				break;
			}
			case 100: {
				super.onViewCreated((View) objects[0], (Bundle) objects[1]);
				// Firing here runs onViewChanged, which finds the child views through rootView; it
				// must come after onCreateView has set rootView, or every binding would be null.
				onViewChangedNotifier_.notifyViewChanged(this);
				break;
			}
			case 2812: {
				int id;
				id = (Integer) objects[0];
				// Before onCreateView, or after onDestroyView, rootView is null, so every id
				// lookup yields null.
				if (rootView == null) {
					result = null;
				} else {
					result = rootView.findViewById(id);
				}
				return result;
			}
			case 3690: {
				HasViews hasViews;
				hasViews = (HasViews) objects[0];
				titleSubtitleView = (TitleWithSubtitleView) hasViews.internalFindViewById(R.id.custom_title_subtitle);
				rootLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.overviewParentLayout);
				imageView = (ImageView) hasViews.internalFindViewById(R.id.overviewImage);
				{
					int data;
					data = position;
					{
						// Positions 0, 1 and 2 select the first, second and third welcome image
						// with its title and text. Any other position leaves the image and texts
						// as they were inflated.
						if (data != 0) {
							if (data != 1) {
								if (data == 2) {
									imageView
											.setImageResource(R.drawable.ic_image_4_overview);
									titleSubtitleView
											.setTexts(
													getString(R.string.velriria_sign_prelogin_welcome3_titulo),
													getString(R.string.velriria_sign_prelogin_welcome3_texto));
								}
							} else {
								imageView
										.setImageResource(R.drawable.ic_image_3_overview);
								titleSubtitleView
										.setTexts(
												getString(R.string.velriria_sign_prelogin_welcome2_titulo),
												getString(R.string.velriria_sign_prelogin_welcome2_texto));
							}
						} else {
							imageView
									.setImageResource(R.drawable.ic_image_2_overview);
							titleSubtitleView
									.setTexts(
											getString(R.string.velriria_sign_prelogin_welcome1_titulo),
											getString(R.string.velriria_sign_prelogin_welcome1_texto));
						}
					}
				}
				break;
			}
			default:
				// The superclass receives the remainder that was computed here, not the original
				// code.
				return super.dispatch(switchKey, objects);
		}
		return null;
	}

	public Object dispatch(int i, Object... objects) {
		return dispatchView(i, objects);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return (T) dispatchView(141286, id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		dispatchView(303399, savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return (View) dispatchView(382531, inflater, container,
				savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		dispatchView(237466);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		dispatchView(148758, hasViews);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		dispatchView(507838, view, savedInstanceState);
	}
}
