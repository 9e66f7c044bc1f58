/*
 * Fetches the uncategorised choice-program list as a ChoiceListResult. The constructor extracts
 * ChoiceListParams from the Bundle, and invokeLogic hands getUncategoryChoiceProgramList to a
 * ConcurrenceTask using defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.response.rtf.ChoiceListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestVodNoCategoryListLogic extends BaseLogic {
    private ChoiceListParams params;

    protected RequestVodNoCategoryListLogic(Context context, Messenger replyTo, Bundle params) {
        super(context, replyTo, params);
        // Shares the "choice_list" key and the ChoiceListParams type with
        // RequestVodCategoryListLogic, so the same Bundle can drive either the categorised or the
        // uncategorised call.
        this.params = params.getParcelable("choice_list");
    }
    /**
     * Public constructor for callers holding a RemoteCallbackList; the extraction matches the
     * Messenger form.
     */
    public RequestVodNoCategoryListLogic(Context context, RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("choice_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<ChoiceListResult>(defaultCallBack){
            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getUncategoryChoiceProgramList(params);
            }
        });
    }
}
