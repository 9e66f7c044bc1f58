/*
 * Submits a report through the live API. Both constructors cast the common params from BaseLogic
 * to ALAddInformParams. invokeLogic then passes fireConcurrenceTask a ConcurrenceTask, typed
 * CommentResponse and built with defaultCallBack, whose call() sends those params to addInform.
 */
package com.solmelio.gansu.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.allive.ALAddInformParams;
import com.solmelio.gansu.dao.model.response.shot.CommentResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 *上传举报
 *
 */
public class AddinformLogic extends BaseLogic {

    /**
     * Set once in either constructor. If getCommonParams() holds another type, the cast throws
     * ClassCastException during construction.
     */
    private ALAddInformParams params;

    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new ConcurrenceTask<CommentResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // uploadProcessCallback from BaseLogic is handed on with the params, so addInform
                // can report upload progress.
                return NewsDataRepository.getInstance(context).getLiveApi().addInform(params,uploadProcessCallback);
            }
        });
    }

    protected AddinformLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);

        this.params = (ALAddInformParams) getCommonParams();
    }

    /**
     * Same params setup as the Messenger constructor; only the second argument given to BaseLogic
     * differs.
     */
    public AddinformLogic(Context context, RemoteCallbackList uiCallbackManage, Bundle bundle) {
        super(context, uiCallbackManage, bundle);

        this.params = (ALAddInformParams) getCommonParams();
    }

}
