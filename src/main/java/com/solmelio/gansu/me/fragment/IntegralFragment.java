/*
 * Shows the user's points: a header with the point total and level, and a paged history of point
 * records below it. IntegralDetailPresenter serves both the history pages (requestIntegral,
 * answered by handleIntegral) and the totals (getPersonalIntegral, answered by
 * handlePersonalIntegral). A failure of either arrives in handleError, which tells them apart by
 * the logic class. Everything is wired in loadData, which hides the list and header and prompts
 * for phone binding when no phone is bound. One reusable integralParams object carries the page
 * number and size for every history request.
 */
package com.solmelio.gansu.me.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.widget.EmptyLayout;
import com.solmelio.gansu.core.adapter.BaseRecyclerAdapter;
import com.solmelio.gansu.core.base.BaseRecyclerViewFragment;
import com.solmelio.gansu.core.utils.NavigationUtils;
import com.solmelio.gansu.dao.manager.AppConfig;
import com.solmelio.gansu.dao.manager.UserManager;
import com.solmelio.gansu.dao.logic.user.IntegralDetailLogic;
import com.solmelio.gansu.dao.logic.user.PersonalIntegralLogic;
import com.solmelio.gansu.dao.model.params.user.IntegralDetailParams;
import com.solmelio.gansu.dao.model.params.user.PersonalIntegralParams;
import com.solmelio.gansu.dao.model.response.user.IntegralDetailBaseResponse;
import com.solmelio.gansu.dao.model.response.user.PersonalIntegralResponse;
import com.solmelio.gansu.dao.presenter.user.IntegralDetailPresenter;
import com.solmelio.gansu.dao.wrapper.user.IntegralDetailWrapper;
import com.solmelio.gansu.me.R;
import com.solmelio.gansu.me.R2;
import com.solmelio.gansu.me.adapter.IntegralAdapter;

@Route(path = "/me/activity/IntegralFragment")
public class IntegralFragment extends BaseRecyclerViewFragment implements IntegralDetailWrapper.View {


    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.tv_bind_phone)
    TextView mTvBindPhone;
    @BindView(R2.id.integral_rule)
    TextView mTvRule;
    @BindView(R2.id.integral)
    TextView mTvIntegral;
    @BindView(R2.id.tv_level)
    TextView mTvLevel;

    /**
     * Built once by initIntegralParams, then changed by loadIntegralPage for each request.
     */
    private IntegralDetailParams integralParams;

    private IntegralDetailPresenter integralPresenter;

    private void requestPersonalIntegral() {
        PersonalIntegralParams params = new PersonalIntegralParams();
        integralPresenter.getPersonalIntegral(params);
    }

    private void initIntegralParams() {
        if (integralParams == null) {
            integralParams = new IntegralDetailParams();
            // Page 1 always asks for 20 rows. Later pages use the base class's pageSize.
            integralParams.setPageNum(1);
            integralParams.setPageSize(20);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_integral;
    }

    /**
     * Point records do nothing when tapped.
     */
    @Override
    public void itemClick(int position, Object item) {

    }

    @Override
    protected BaseRecyclerAdapter createAdapter() {
        return new IntegralAdapter(getActivity());
    }

    @Override
    public void setPresenter(IntegralDetailWrapper.Presenter presenter) {
        integralPresenter = (IntegralDetailPresenter) presenter;
    }

    @Override
    public <T extends BaseLogic> void handleError(Class<T> cls, int errType, String desc) {
        // Every failure shows its message as a toast. A failed history request also switches to
        // the network-error layout, while a failed totals request shows 0 points and hides the
        // level.
        ToastUtils.show(desc);
        if (TextUtils.equals(cls.getName(), IntegralDetailLogic.class.getName())) {
            statusLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        } else if (TextUtils.equals(cls.getName(), PersonalIntegralLogic.class.getName())) {
            mTvIntegral.setText("0");
            mTvLevel.setVisibility(View.GONE);
        }

    }

    @Override
    public void handleIntegral(IntegralDetailBaseResponse integralDetailBaseResponse) {
        // The page number is taken from the response, so the next load-more continues from the
        // page the server returned. Page 1 replaces the list and other pages append. Paging stops
        // once pageNum reaches the page count: page 3 of 3 turns load-more off.
        this.pageNum = integralDetailBaseResponse.getPageNum();
        adapter.setData(pageNum == 1, integralDetailBaseResponse.getList());
        refreshLayout.refreshComplete(pageSize);
        refreshLayout.setNoMore(pageNum >= integralDetailBaseResponse.getPages());
        // The status layout follows this page only, so an empty page shows the no-data layout.
        if (integralDetailBaseResponse.getList().size() == 0) {
            statusLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            statusLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
        }
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse integralResponse) {
        mTvIntegral.setText(String.valueOf(integralResponse.getIntegral()));
        mTvLevel.setText(getString(R.string.now_level) + integralResponse.getGrade());
    }

    @Override
    protected void loadData() {
        // Injection, params and presenter setup all happen here. The null check keeps a presenter
        // already supplied through setPresenter.
        ARouter.getInstance().inject(this);
        initIntegralParams();

        if (integralPresenter == null) {
            integralPresenter = new IntegralDetailPresenter(getActivity(), this);
        }
        statusLayout.setOnLayoutClickListener(view -> {
            statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            onRefresh();
        });

        // Without a bound phone, the header and list are hidden, only the bind prompt shows, and
        // no history page is requested.
        if (UserManager.getInstance().isPhoneBound()) {
            statusLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            loadIntegralPage(1);
            mTvBindPhone.setVisibility(View.GONE);
            mRlTop.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            mRlTop.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            mTvBindPhone.setVisibility(View.VISIBLE);
            statusLayout.showError(EmptyLayout.NODATA, getResources().getString(R.string.bind_phone_prompt));
        }
        // The button background must be a GradientDrawable, and the configured theme color must be
        // a string Color.parseColor accepts, or this line throws.
        GradientDrawable gradientDrawable = (GradientDrawable) mTvBindPhone.getBackground();
        gradientDrawable.setColor(Color.parseColor(AppConfig.getInstance().getThemeColor()));

        mTvBindPhone.setOnClickListener(v -> {
            ARouter.getInstance().build("/me/bindPhone").navigation();
        });

        mTvRule.setOnClickListener(v -> {
            NavigationUtils.navigate("/me/activity/IntegralRuleActivity");
        });

        // The totals are requested whether or not a phone is bound.
        requestPersonalIntegral();
    }

    @Override
    protected void onLoadMore() {
        // Pre-increments the shared pageNum, so after page 2 a load-more asks for page 3.
        // handleIntegral then overwrites pageNum with the page the server reports.
        loadIntegralPage(++pageNum);
    }

    /**
     * Reuses the single params object, so each call overwrites the page number and size of the
     * request before it.
     */
    private void loadIntegralPage(int pageNum) {
        if (integralParams != null) {
            integralParams.setPageNum(pageNum);
            if (pageNum == 1) {
                integralParams.setPageSize(20);
            } else {
                integralParams.setPageSize(pageSize);
            }
        }
        integralPresenter.requestIntegral(integralParams);
    }

    @Override
    public void onDestroyView() {
        if (integralPresenter != null) {
            integralPresenter.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads both the first history page and the point totals.
        loadIntegralPage(1);
        requestPersonalIntegral();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
