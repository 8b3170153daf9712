/*
 * Declares how a Request is turned into a Response.
 */
package com.heytap.msp.ipc.request;

public interface RequestFactory {
    Response create(Request request);
}
