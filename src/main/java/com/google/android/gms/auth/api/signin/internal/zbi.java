/*
 * Sends one sign-in client request through a GoogleApiClient: doExecute casts the client to zbe
 * and calls zbd on its zzq() object, passing a zbh built on this call and the client's zba()
 * value.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zbi extends zbl {
    public zbi(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        zbe signInClient = (zbe) anyClient;
        ((zbs) signInClient.zzq()).zbd(new zbh(this), signInClient.zba());
    }

    @Override
    public final Result createFailedResult(Status status) {
        // Status already implements Result, so a failure is returned as the given Status.
        return status;
    }
}
