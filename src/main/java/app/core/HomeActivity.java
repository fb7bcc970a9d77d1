package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

// The generated subclass of IdentifiersActivity (@EActivity(R.layout.activity_identifiers)).
public final class HomeActivity extends IdentifiersActivity implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static IntentBuilder_ forContext(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ from(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ from(Fragment fragment) {
        return new IntentBuilder_(fragment.getActivity());
    }

    public static IntentBuilder_ from(androidx.fragment.app.Fragment fragment) {
        return new IntentBuilder_(fragment.getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        contextHolder = new ContextHolder2(this);
        injectedHelper = ActivityBinder.bind(this);
        navigationBean = BackgroundWorker.create(this);
        presenter24 = AppComponents.create(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_identifiers);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        searchLayout = hasViews.internalFindViewById(R.id.searchLayout);
        emptyView = hasViews.internalFindViewById(R.id.emptyView);
        contentLayout = hasViews.internalFindViewById(R.id.contentLayout);
        clearButton = hasViews.internalFindViewById(R.id.clearButton);
        identifierList = hasViews.internalFindViewById(R.id.identifierList);
        iconView = hasViews.internalFindViewById(R.id.iconView);
        titleBar = hasViews.internalFindViewById(R.id.titleBar);
        headerLayout = hasViews.internalFindViewById(R.id.headerLayout);
        bottomTabBar = hasViews.internalFindViewById(R.id.bottomTabBar);
        drawerLayout8 = hasViews.internalFindViewById(R.id.drawerLayout8);
        View addView = hasViews.internalFindViewById(R.id.onAddClick);
        if (addView != null) {
            addView.setOnClickListener(new ViewClickListener3(this));
        }
        View sendView = hasViews.internalFindViewById(R.id.onSendClick);
        if (sendView != null) {
            sendView.setOnClickListener(new ClickHandler34(this));
        }
        View removeAllView = hasViews.internalFindViewById(R.id.onRemoveAllClick);
        if (removeAllView != null) {
            removeAllView.setOnClickListener(new ButtonClickListener(this));
        }
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, HomeActivity.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
