/*
 * Reads AddPlayCountParams from the inherited common params and, in invokeLogic, fires a
 * ConcurrenceTask that sends them to the rtf API's addPlayCount, with defaultCallBack getting the
 * CommonResponse.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.AddPlayCountParams;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Counts one play of an on-demand item in the background, with the AddPlayCountParams of the
 * common params key.
 */
public class AddPlayCountLogic extends BaseLogic {

    /**
     * A field initializer runs after super(...) returns and before the constructor body, so
     * BaseLogic is built before getCommonParams is called; the cast still throws
     * ClassCastException on another type.
     */
    private AddPlayCountParams params = (AddPlayCountParams) getCommonParams();

    /**
     * Protected, so only this package and subclasses can build it with a Messenger; other code
     * must use the RemoteCallbackList constructor.
     */
    protected AddPlayCountLogic(Context context, Messenger replyTo, Bundle bundle) {
        super(context, replyTo, bundle);
    }

    public AddPlayCountLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<CommonResponse>(defaultCallBack) {
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().addPlayCount(params);
            }
        });
    }
}
