/*
 * Pairs the bottom tab's channel list view with its presenter. Besides fetching, the presenter can
 * also store an edited result.
 */
package com.solmelio.gansu.dao.wrapper.main;

import com.solmelio.gansu.dao.model.params.main.ChannelListParams;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * 底部栏目页（栏目列表）的Presenter和View
 */
public interface MainNewsFragmentWrapper {
    /**
     * Receives the same ChannelListResult type that cacheChannelResult takes in.
     */
    interface View extends IBaseView<Presenter> {
        void handleChannelResult(ChannelListResult result);
    }

    /**
     * Both methods key on ChannelListParams, so the params that fetch a list also identify its
     * cached copy.
     */
    interface Presenter extends IBasePresenter {
        void requestChannelResult(ChannelListParams params);

        /**
         * Saves an edited channel list in the local cache under the params' key.
         */
        void cacheChannelResult(ChannelListParams params, ChannelListResult result);
    }
}
