/*
 * Callback contract delivering an EventRecord on success, or with an error message.
 */
package com.dralatec.traceback.ads;

public interface ResponseListener {

    void onResponse(EventRecord response);

    void onError(EventRecord response, String errMsg);

}
