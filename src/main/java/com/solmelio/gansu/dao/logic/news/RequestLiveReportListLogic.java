/*
 * Reads LiveReportParams from the bundle under "live_report_list" and runs the repository's
 * getLiveReport in a ConcurrenceTask. The LiveReportListResult goes to defaultCallBack.
 */
package com.solmelio.gansu.dao.logic.news;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.solmelio.gansu.common.executor.task.base.ConcurrenceTask;
import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.dao.model.params.live.LiveReportParams;
import com.solmelio.gansu.dao.model.response.live.LiveReportListResult;
import com.solmelio.gansu.dao.repository.NewsDataRepository;

/**
 * Loads a page of a live event's reports.
 */
public class RequestLiveReportListLogic extends BaseLogic {

    /**
     * Bundle.getParcelable leaves this null when "live_report_list" is absent. The constructors do
     * no check, so the null reaches getLiveReport.
     */
    private LiveReportParams params;

    public RequestLiveReportListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
        params = bundle.getParcelable("live_report_list");
    }

    public RequestLiveReportListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        params = bundle.getParcelable("live_report_list");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new ConcurrenceTask<LiveReportListResult>(defaultCallBack) {
            @Override
            public Object call() {
                // The repository method name is getLiveReport even though the result is a list
                // type. The params decide which page is returned.
                return NewsDataRepository.getInstance(context).getLiveReport(params);
            }
        });
    }
}
