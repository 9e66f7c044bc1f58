/*
 * Loads the categorised choice-program list as a VodProgramBaseResult. ChoiceListParams come from
 * the Bundle at construction, and invokeLogic submits getCategoryChoiceProgramList as a
 * ConcurrenceTask bound to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.rft.ChoiceListParams;
import com.solmelio.gansu.dao.model.response.rtf.VodProgramBaseResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

public class RequestVodCategoryListLogic extends BaseLogic {

    private ChoiceListParams params;

    protected RequestVodCategoryListLogic(Context context, Messenger replyTo,
                                          Bundle params) {
        super(context, replyTo, params);
        // The "choice_list" key is also read by RequestVodNoCategoryListLogic and
        // RequestVodMoreListLogic. The stored object must match this field's type, or the
        // assignment throws ClassCastException.
        this.params = params.getParcelable("choice_list");
    }

    /**
     * Public variant that takes a RemoteCallbackList instead of a Messenger; it handles the
     * parameters the same way.
     */
    public RequestVodCategoryListLogic(Context context,
                                       RemoteCallbackList callbacks, Bundle params) {
        super(context, callbacks, params);
        this.params = params.getParcelable("choice_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<VodProgramBaseResult>(defaultCallBack) {

            @Override
            public Object call() {
                return NewsDataRepository.getInstance(context).getRtfApi().getCategoryChoiceProgramList(params);
            }
        });
    }
}
