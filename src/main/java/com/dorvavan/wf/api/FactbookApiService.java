/*
 * Retrofit interface for the GetData sync endpoint, with version sent as a query parameter. One
 * form delivers the SyncResponse to a Callback, and the other returns it directly.
 */
package com.dorvavan.wf.api;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

import unnamed.SyncResponse;

public interface FactbookApiService {
    @GET("/api/DataSync/GetData")
    public void getData(@Query("version") int version, Callback<SyncResponse> result);

    @GET("/api/DataSync/GetData")
    public SyncResponse getData(@Query("version") int version);
}
