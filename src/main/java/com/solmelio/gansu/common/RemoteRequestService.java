/*
 * Declares the three calls a presenter makes on the logic service: send a request bundle, and
 * register or unregister its reply callback under a presenter name. The stub only supports callers
 * in the same process.
 */
package com.solmelio.gansu.common;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Request channel from a presenter to ALogicService, in the form aidl generates (local calls only).
 */
public interface RemoteRequestService extends IInterface {

    void send(Bundle bundle) throws RemoteException;

    void register(RemoteCallback callback, String presenter) throws RemoteException;

    void unregister(RemoteCallback callback) throws RemoteException;

    abstract class RemoteRequestStub extends Binder implements RemoteRequestService {

        private static final String DESCRIPTOR = "com.solmelio.gansu.common.RemoteRequestService";

        public RemoteRequestStub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns the
            // stub itself.
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteRequestService asInterface(IBinder binder) {
            // A null binder gives null. A binder from another process has no local interface, so
            // this also returns null there.
            return binder == null ? null : (RemoteRequestService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
