/*
 * Permission callback that, once access is granted, opens one of two audio-recording screens
 * chosen by static flags in RecordFlags, or shows a toast when neither flag is set. A denial or a
 * settings callback does nothing.
 */
package com.solmelio.gansu.subscribe.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solmelio.gansu.common.utils.ToastUtils;
import com.solmelio.gansu.core.utils.PermissionHelper;
import com.solmelio.gansu.subscribe.R;
import com.solmelio.gansu.subscribe.RecordFlags;

class PaiRecordPermissionListener implements PermissionHelper.PermissionCallback {
    final PaiFragment fragment;

    PaiRecordPermissionListener(PaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void permissionGranted() {
        // The al flag is checked first, so when both flags are true the /al route wins and the /tx
        // route is never used.
        if (RecordFlags.alRecordEnabled) {
            ARouter.getInstance().build("/al/RecordAudioActivity").navigation();
        } else if (RecordFlags.txRecordEnabled) {
            ARouter.getInstance().build("/tx/RecordAudioActivity").navigation();
        } else {
            ToastUtils.show(R.string.not_import_record);
        }
    }

    @Override
    public void permissionDenied(boolean neverCheck) {

    }

    @Override
    public void permissionSettting() {

    }
}
