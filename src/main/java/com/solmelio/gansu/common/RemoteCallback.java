package com.solmelio.gansu.common;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Reply channel from ALogicService to a presenter, in the form aidl generates (local calls only).
 */
public interface RemoteCallback extends IInterface {

    /**
     * type is the reply kind (130 result, 134 download progress, 135 upload progress in
     * BaseLogic). bundle is the request bundle.
     */
    void onReply(int type, Bundle bundle) throws RemoteException;

    abstract class RemoteCallbackStub extends Binder implements RemoteCallback {

        private static final String DESCRIPTOR = "com.solmelio.gansu.common.RemoteCallback";

        public RemoteCallbackStub() {
            // This lets queryLocalInterface hand back this object inside the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
