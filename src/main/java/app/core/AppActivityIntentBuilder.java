package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

// The intent builder of OfficeActivity.
public class AppActivityIntentBuilder extends ActivityIntentBuilder<AppActivityIntentBuilder> {
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public AppActivityIntentBuilder(Context context) {
        super(context, OfficeActivity.class);
    }

    public AppActivityIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), OfficeActivity.class);
        this.fragment = fragment;
    }

    public AppActivityIntentBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), OfficeActivity.class);
        this.supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent, lastOptions);
        }
        return new PostActivityStarter(context);
    }
}
