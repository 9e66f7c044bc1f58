/*
 * Opens the vote, entry or survey detail screen for the route "/news/voteDetail". ARouter fills
 * contentId, contentType and contentUrl from the intent. initData then picks one detail fragment
 * by contentType, hands it the same three values in a Bundle, adds it to contentFrame and pairs it
 * with its presenter. Every call to initData also reports a page-open event with those values,
 * even when contentType matches no branch and no fragment is added. Activity results are passed on
 * to UMShareAPI, and onNewIntent reruns the whole setup with the new intent.
 */
package com.solmelio.gansu.news.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.core.base.BaseActivity;
import com.solmelio.gansu.core.utils.BehaviorReporter;
import com.solmelio.gansu.dao.presenter.news.EntryDetailPresenter;
import com.solmelio.gansu.dao.presenter.news.SurveyDetailPresenter;
import com.solmelio.gansu.dao.presenter.news.VoteDetailPresenter;
import com.solmelio.gansu.news.R;
import com.solmelio.gansu.news.fragment.EntryDetailFragment;
import com.solmelio.gansu.news.fragment.SurveyDetailFragment;
import com.solmelio.gansu.news.fragment.VoteDetailFragment;
import com.solmelio.module_statistic.bean.param.PageInfoBean;
import com.umeng.socialize.UMShareAPI;

/**
 * 描述：投票、报名、调查--详情界面
 */


@Route(path = "/news/voteDetail")
public class VoteDetailActivity extends BaseActivity {

    private VoteDetailFragment voteFragment;
    private EntryDetailFragment entryFragment;
    private SurveyDetailFragment surveyFragment;

    @Autowired(name = "contentId")
    String contentId;
    @Autowired(name = "contentType")
    int contentType;
    @Autowired
    String contentUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_deatil;
    }


    @Override
    protected void initData() {
        // Must run first: it copies the intent extras into the @Autowired fields. Without it
        // contentType stays 0, no branch matches and only the open event is sent.
        ARouter.getInstance().inject(this);
        // Types 8 and 1 open the vote fragment, 9 and 2 the entry fragment, and 10 and 3 the
        // survey fragment. For example, contentType 9 builds "/news/EntryDetailFragment" with the
        // same three arguments.
        if (contentType == 8 || contentType == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("contentId", contentId);
            bundle.putInt("contentType", contentType);
            bundle.putString("contentUrl", contentUrl);
            voteFragment = (VoteDetailFragment) ARouter.getInstance().build("/news/VoteDetailFragment").with(bundle).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, voteFragment).commit();
            // The presenter is constructed with the fragment as its view and is not kept by this
            // activity.
            new VoteDetailPresenter(mContext, voteFragment);
        } else if (contentType == 9 || contentType == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("contentId", contentId);
            bundle.putInt("contentType", contentType);
            bundle.putString("contentUrl", contentUrl);
            entryFragment = (EntryDetailFragment) ARouter.getInstance().build("/news/EntryDetailFragment").with(bundle).navigation();
            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, entryFragment).commit();
            new EntryDetailPresenter(mContext,entryFragment);
        } else if (contentType == 10 || contentType == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("contentId", contentId);
            bundle.putInt("contentType", contentType);
            bundle.putString("contentUrl", contentUrl);
            surveyFragment = (SurveyDetailFragment) ARouter.getInstance().build("/news/SurveyDetailFragment").with(bundle).navigation();

            getSupportFragmentManager().beginTransaction().add(R.id.contentFrame, surveyFragment).commit();
            new SurveyDetailPresenter(mContext,surveyFragment);

        }
       // PageInfoBean gets only the id, URL and type here; its other slots are null.
       BehaviorReporter.reportOpen(
               new PageInfoBean(null, contentId, null, contentUrl, null, null, contentType),  null);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI is given the results of activities started for sharing so its share flow can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before initData so the injection reads the new extras. Each such call
        // adds one more fragment to contentFrame.
        setIntent(intent);
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    public boolean isDetail() {
        return true;
    }
}
