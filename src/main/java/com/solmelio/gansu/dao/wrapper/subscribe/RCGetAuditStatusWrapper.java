/*
 * Two independent lookups. getMediaDetail takes RegisterMediaDetailParams and its result arrives
 * in handleMediaDetail as a MediaDetailBean. getAuditStatus takes the shared CommonParams and
 * answers through handleGetAuditStatus with an AuditStatusBean. Nothing here orders the two calls.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuditStatusBean;
import com.solmelio.gansu.dao.model.response.subscribe.MediaDetailBean;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface RCGetAuditStatusWrapper {

  interface View extends IBaseView<Presenter> {

      void handleMediaDetail(MediaDetailBean mediaDetailBean);

      void handleGetAuditStatus(AuditStatusBean auditStatusBean);
  }

  interface Presenter extends IBasePresenter {

      void getMediaDetail(RegisterMediaDetailParams registerMediaDetailParams);

      void getAuditStatus(CommonParams commonParams);
  }

}
