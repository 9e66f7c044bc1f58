/*
 * Pairs one request taking EntryListParams with one view callback that receives an
 * EntryListResult. Both types come from the news model packages, though this contract sits under
 * user.
 */
package com.solmelio.gansu.dao.wrapper.user;

import com.solmelio.gansu.dao.model.params.news.EntryListParams;
import com.solmelio.gansu.dao.model.response.news.EntryListResult;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the list of my sign-up entries.
 */
public interface EntryListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleEntryListResult(EntryListResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestEntryList(EntryListParams params);
    }
}
