/*
 * Pairs the politics submit form's view with its presenter. Four requests each have a handler, and
 * the View also has a progress callback.
 */
package com.solmelio.gansu.dao.wrapper.politics;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.politics.AddQaParams;
import com.solmelio.gansu.dao.model.params.politics.AddQuestionParams;
import com.solmelio.gansu.dao.model.params.politics.GetCodeListParams;
import com.solmelio.gansu.dao.model.params.politics.GetUnitListParams;
import com.solmelio.gansu.dao.model.response.politics.GetCodeListResponse;
import com.solmelio.gansu.dao.model.response.politics.GetUnitListResponse;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

/**
 * Contract of the submit form: complaint types, accepting units, a new question or a follow-up.
 */
public interface PoliticAddWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetCodeList(GetCodeListResponse response);

        void handleGetUnitList(GetUnitListResponse response);

        /**
         * handleAddQa and handleAddQuestion both receive a bare CommonResponse, so only the method
         * called tells which submission finished.
         */
        void handleAddQa(CommonResponse response);

        void handleAddQuestion(CommonResponse response);

        /**
         * Reports upload progress as uploadedSize out of totalSize. isDone marks the last call;
         * for example 512 of 2048 with isDone false is a quarter done. No Presenter method is
         * matched to it.
         */
        void handleUploadProcess(long totalSize, long uploadedSize, boolean isDone);
    }

    interface Presenter extends IBasePresenter {

        /**
         * getCodeList and getUnitList load the form's choices, while addQa and addQuestion send
         * it.
         */
        void getCodeList(GetCodeListParams params);

        void getUnitList(GetUnitListParams params);

        void addQa(AddQaParams params);

        void addQuestion(AddQuestionParams params);
    }
}
