package app.core;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_atm_reenrollment)
public class AtmReenrollmentActivity extends SignActivity implements LoginView {

    @Bean
    public EventHandler4 presenter21;

    @ViewById
    public HtmlFontTextView headerView;

    @ViewById(R.id.atm_reenrollment_close)
    public ImageView closeButton;

    @ViewById(R.id.atm_reenrollment_viewpager)
        public SwipeViewPager viewPager;

    @ViewById(R.id.atmReenrollmentDots)
        public PageIndicatorView dotsIndicator;

    @ViewById
    public RippleButton footerView;

    public static final int PAGE_COUNT = 2;
    public int currentPage = 0;

    @AfterViews
    public void initViews() {
        setLightStatusBar();
        setupDotsIndicator();
        setupPager();
    }

    private void setupDotsIndicator() {
        PageIndicatorView indicator = dotsIndicator;
        indicator.selectedDrawable = R.drawable.shape_custom_pager_selected;
        indicator.unselectedDrawable = R.drawable.shape_custom_pager_unselected;
        LinearLayout container = (LinearLayout) indicator.findViewById(R.id.pageIndicatorContainer);
        indicator.dots = new ArrayList<>(PAGE_COUNT);
        int size = indicator.getResources().getDimensionPixelSize(R.dimen.page_indicator_size);
        int margin = indicator.getResources().getDimensionPixelSize(R.dimen.page_indicator_margin);
        // One dot per page, the first one selected
        for (int page = 0; page < PAGE_COUNT; page++) {
            View dot = new View(indicator.getContext());
            dot.setBackgroundResource(page == 0 ? R.drawable.shape_custom_pager_selected
                    : R.drawable.shape_custom_pager_unselected);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = margin;
            params.rightMargin = margin;
            dot.setLayoutParams(params);
            container.addView(dot);
            indicator.dots.add(dot);
        }
    }

    private void setupPager() {
        viewPager.setAdapter(new ReenrollmentPagerAdapter(getSupportFragmentManager()));
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new PageIndicatorListener(this));
        closeButton.setOnClickListener(new RefreshClickListener2(this));
    }

    @Override
    public void onBackPressed() {
        if (viewPager != null) {
            if (currentPage == 0) {
                finish();
            } else {
                viewPager.setCurrentItem(currentPage - 1, true);
            }
        }
    }

    @Click(R.id.atm_reenrollment_next)
    public void onNextClicked() {
        if (currentPage == 1) {
            presenter21.preferredAccountStore.setStoredUserKey(presenter21.getClass().getSimpleName());
        } else if (viewPager != null) {
            viewPager.setCurrentItem(currentPage + 1, true);
        }
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return presenter21;
    }

    @Override
    public void onRegistrationComplete() {
        finish();
    }

    @Override
    public void showAccounts() {
        startActivity(new Intent(this, UserAuthActivity.class));
        finish();
    }

    @Override
    public Object invoke(int id, Object... args) {
        int key = id % (0x7c9f1820 ^ DispatchKey.value());
        switch (key) {
            case 40:
                return presenter21;
            case 61:
                initViews();
                return null;
            case 62:
                onNextClicked();
                return null;
            case 64:
                onBackPressed();
                return null;
            case 6054:
                onRegistrationComplete();
                return null;
            case 6134:
                showAccounts();
                return null;
            default:
                return super.invoke(key, args);
        }
    }
}
