/*
 * Declares the single getData call, which yields a list of CDetectorEntity values.
 */
package com.heytap.nearx.okhttp.extension.util;

import com.heytap.nearx.tangramconfig.i.c;

import java.util.List;

public interface IDetectorService {

    c<List<CDetectorEntity>> getData();
}
