/*
 * Posts a reporter comment by reading AddReporterCommentParams from the incoming Bundle and
 * passing it to getSubscribeDao().addReporterComment inside a ConcurrenceTask tied to
 * defaultCallBack; the two constructors differ only in the reply object handed to BaseLogic.
 */
package com.solmelio.gansu.dao.logic.subscribe;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.AddReporterCommentParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class AddReporterLiveCommentLogic extends BaseLogic {

    private AddReporterCommentParams params;

    protected AddReporterLiveCommentLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Bundle.getParcelable yields null when "logic_param_key" is absent, and that null goes
        // straight to addReporterComment, so callers must store the params under exactly this key.
        params = bundle.getParcelable("logic_param_key");
    }

    public AddReporterLiveCommentLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getSubscribeDao()
                        .addReporterComment(params);
            }
        });
    }
}
