/*
 * Counts one praise of a content. The constructor keeps the params, and invokeLogic fires a
 * ConcurrenceTask built with defaultCallBack that calls the repository's addPraiseCount.
 */
package com.solmelio.gansu.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.news.AddPraiseCountParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Counts a praise of a content.
 */
public class AddPraiseCountLogic extends BaseLogic {

    /**
     * Set in the constructor and read only inside the task's call.
     */
    private AddPraiseCountParams params;

    /**
     * The cast throws ClassCastException when getCommonParams returns a type other than
     * AddPraiseCountParams; a null is kept as it is.
     */
    public AddPraiseCountLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = (AddPraiseCountParams) getCommonParams();
    }

    /**
     * Same as the Messenger constructor, for replies through a RemoteCallbackList.
     */
    public AddPraiseCountLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (AddPraiseCountParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository is fetched on every run, and its result is returned unchanged.
                return NewsDataRepository.getInstance(context).addPraiseCount(params);
            }
        });
    }
}
