package app.core;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OverviewActivity2
    extends OverviewActivity
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchPrivate(72605, savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        dispatchPrivate(534186, layoutResID);
    }

    @Override
    public void setContentView(View view) {
        dispatchPrivate(184705, view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        dispatchPrivate(501218, view, params);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) dispatchPrivate(438016, id);
    }

    public static ActivityStarterBuilder ofContext(Context context) {
        return (ActivityStarterBuilder) dispatch(296799, context);
    }

    public static ActivityStarterBuilder ofFragment(Fragment fragment) {
        return (ActivityStarterBuilder) dispatch(395708, fragment);
    }

    public static ActivityStarterBuilder ofSupportFragment(androidx.fragment.app.Fragment fragment) {
        return (ActivityStarterBuilder) dispatch(560560, fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dispatchPrivate(432300, hasViews);
    }

    @Override
    public Object invoke(int methodCode, Object... args) {
        return dispatchPrivate(methodCode, args);
    }

    private Object dispatchPrivate(int methodCode, Object... args) {
        int code = methodCode % (2090801184 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 71: // onCreate
                Bundle savedInstanceState = (Bundle) args[0];
                OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
                OnViewChangedNotifier.registerOnViewChangedListener(this);
                this.contextHolder = new ContextHolder2(this);
                this.injectedHelper = ActivityBinder.bind(this);
                this.navigationBean = BackgroundWorker.attach(this);
                this.pageState = AppSingleton.attachTo(this);
                this.controller = AppSingleton.attachTo(this);
                super.onCreate(savedInstanceState);
                OnViewChangedNotifier.replaceNotifier(previousNotifier);
                this.setContentView(R.layout.activity_overview);
                return null;
            case 72: // setContentView(int)
                int layoutResID = (Integer) args[0];
                super.setContentView(layoutResID);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                return null;
            case 73: // setContentView(View)
                View view = (View) args[0];
                super.setContentView(view);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                return null;
            case 74: // setContentView(View, LayoutParams)
                view = (View) args[0];
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) args[1];
                super.setContentView(view, params);
                this.onViewChangedNotifier_.notifyViewChanged(this);
                return null;
            case 2812: // internalFindViewById
                int id = (Integer) args[0];
                return this.findViewById(id);
            case 3690: // onViewChanged
                HasViews hasViews = (HasViews) args[0];
                this.viewPager = hasViews.internalFindViewById(R.id.overviewViewPager);
                this.omitButton = hasViews.internalFindViewById(R.id.omitCustomTextView);
                this.dotsLayout = hasViews.internalFindViewById(R.id.dotsLinearLayout);
                this.nextLayout = hasViews.internalFindViewById(R.id.nextRelativeLayout);
                this.readyButton = hasViews.internalFindViewById(R.id.readyCustomButtonRipple);
                this.bottomText = hasViews.internalFindViewById(R.id.bottomText);

                if (this.nextLayout != null) {
                    this.nextLayout.setOnClickListener(new ViewClickListener6(this));
                }
                if (this.readyButton != null) {
                    this.readyButton.setOnClickListener(new ClickHandler25(this));
                }

                // Decodes the first argument code point by code point using the key table
                short firstKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffff205);
                short firstStep = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdf42);
                int[] firstChars = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    int mask = keys[firstLength % keys.length] ^ (firstKey + firstKey + firstLength * firstStep);
                    firstChars[firstLength] = codec.encode(mask + value);
                    firstLength++;
                }
                String first = new String(firstChars, 0, firstLength);

                // Decodes the second argument code point by code point with a plain offset
                short secondKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffab68);
                short secondOffset = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffd74);
                int[] secondChars = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    secondChars[secondLength] = codec.encode(secondKey + secondLength + value + secondOffset);
                    secondLength++;
                }

                this.contextHolder.apply(first, new String(secondChars, 0, secondLength), false);
                this.viewPager.setAdapter(new TabPagerAdapter(this, this.getSupportFragmentManager()));
                this.viewPager.addOnPageChangeListener(this);
                this.currentPage = 0;
                return null;
        }
        return super.invoke(code, args);
    }

    public static Object dispatch(int methodCode, Object... args) {
        int code = methodCode % (2090801184 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 68: // new ActivityStarterBuilder(Fragment)
                Fragment fragment = (Fragment) args[0];
                return new ActivityStarterBuilder(fragment);
            case 69: // new ActivityStarterBuilder(Context)
                Context context = (Context) args[0];
                return new ActivityStarterBuilder(context);
            case 70: // new ActivityStarterBuilder(androidx.fragment.app.Fragment)
                androidx.fragment.app.Fragment supportFragment = (androidx.fragment.app.Fragment) args[0];
                return new ActivityStarterBuilder(supportFragment);
        }
        return null;
    }
}
