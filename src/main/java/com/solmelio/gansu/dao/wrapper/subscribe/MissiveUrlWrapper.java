/*
 * Presenter fetches a missive URL, uploads with UploadMissiveParams, and opens the camera from a
 * given Activity. The View gets both the fetched URL and the upload outcome as plain strings
 * rather than response models.
 */
package com.solmelio.gansu.dao.wrapper.subscribe;

import android.app.Activity;

import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.subscribe.UploadMissiveParams;
import com.solmelio.gansu.dao.wrapper.IBasePresenter;
import com.solmelio.gansu.dao.wrapper.IBaseView;

public interface MissiveUrlWrapper {

  interface View extends IBaseView<Presenter> {

      void handleMissiveUrl(String missiveUrl);

      void handleUpLoadMissive(String result);
  }

  interface Presenter extends IBasePresenter {

      void requestMissiveUrl(CommonParams commonParams);

      void uploadMissive(UploadMissiveParams uploadMissiveParams);

      /**
       * The photoIntentCode is passed through as given, and no View callback here returns the
       * captured image.
       */
      void openCamera(Activity activity,int photoIntentCode);
  }

}
