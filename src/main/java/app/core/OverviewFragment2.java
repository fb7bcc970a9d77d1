package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

// One page of the welcome overview (fragment_overview); its generated class (OverviewFragment)
// binds the views and fills image and texts for the page position.
@EFragment(R.layout.fragment_overview)
public class OverviewFragment2 extends Fragment {
    public Object dispatch(int action, Object... args) {
        return null;
    }

    @FragmentArg
    public int position;

    @Bean
    public EventBusHelper beanHelper;

    @ViewById(R.id.custom_title_subtitle)
    public TitleWithSubtitleView titleSubtitleView;

    @ViewById(R.id.overviewParentLayout)
    public RelativeLayout rootLayout;

    @ViewById(R.id.overviewImage)
    public ImageView imageView;
}
