package com.heytap.msp.ipc.request;

/**
 * What a RequestFactory makes of a request.
 */
public class Response {
}
