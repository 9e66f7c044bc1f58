/*
 * Fetches the points rules: params come from the request bundle at construction, and invokeLogic
 * queues a task whose call() asks the main API for the rules with them.
 */
package com.solmelio.gansu.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.user.IntegralRuleParams;
import com.solmelio.gansu.dao.model.response.user.IntegralRuleResponse;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads the text of the points rules.
 */
public class IntegralRuleLogic extends BaseLogic {

    private IntegralRuleParams params;

    public IntegralRuleLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        // Both constructors cast the same way, and a bundle carrying another params type fails
        // here with ClassCastException.
        params = (IntegralRuleParams) getCommonParams();
    }

    public IntegralRuleLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = (IntegralRuleParams) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<IntegralRuleResponse>(defaultCallBack) {
            @Override
            public Object call() {
                // The API response is returned as the task's result; like the other points logic,
                // this uses getMainApi.
                return NewsDataRepository.getInstance(context).getMainApi().getIntegralRule(params);
            }
        });
    }
}
