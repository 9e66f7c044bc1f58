/*
 * InputQuestionUploadFileParams taken from the common params are passed to the subscribe DAO's
 * uploadQuestionFile inside a concurrence task whose expected result is an InputQuestionResponse.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.repository.NewsDataRepository;
import com.solmelio.gansu.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.solmelio.gansu.dao.model.response.subscribe.InputQuestionResponse;

/**
 * 提问上传文件
 */
public class InputQuestionUploadFileLogic extends BaseLogic {

    private InputQuestionUploadFileParams params;

    protected InputQuestionUploadFileLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Both constructors must cast the same way, since invokeLogic reads only this field and
        // never the bundle.
        this.params = (InputQuestionUploadFileParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<InputQuestionResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The upload is made only when the fired task's call() runs; constructing the
                // logic sends nothing.
                return NewsDataRepository.getInstance(context).getSubscribeDao().uploadQuestionFile(params);
            }
        });
    }

    public InputQuestionUploadFileLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
        this.params = (InputQuestionUploadFileParams) getCommonParams();
    }
}
