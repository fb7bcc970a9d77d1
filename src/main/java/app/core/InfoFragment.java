package app.core;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_info)
public class InfoFragment extends Fragment {

    public Object dispatch(int action, Object... args) {
        return null;
    }
    @Bean
    public ConfigurationManager bean;
    @ViewById(R.id.overviewTitleCustomTextView)
    public HtmlFontTextView titleView;
    @ViewById(R.id.overviewExplanationCustomTextView)
    public HtmlFontTextView explanationView;
    @ViewById(R.id.overviewImage)
    public ImageView imageView;
    @FragmentArg
    public int imageResId;
    @FragmentArg
    public int messageArg;
    @FragmentArg
    public int position;
    @Bean
    public ContextHelper infoBean;
    @FragmentArg
    public int titleResId;
}
