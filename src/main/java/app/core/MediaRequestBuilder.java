package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

// The intent builder of EmailConfigurationActivity.
public class MediaRequestBuilder extends ActivityIntentBuilder<MediaRequestBuilder> {
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public MediaRequestBuilder(Context context) {
        super(context, EmailConfigurationActivity.class);
    }

    public MediaRequestBuilder(Fragment fragment) {
        super(fragment.getActivity(), EmailConfigurationActivity.class);
        this.fragment = fragment;
    }

    public MediaRequestBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), EmailConfigurationActivity.class);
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
