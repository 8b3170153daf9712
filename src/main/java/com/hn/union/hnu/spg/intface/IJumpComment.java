/*
 * Single method that takes the calling activity to jump to comments.
 */
package com.hn.union.hnu.spg.intface;

import android.app.Activity;

public interface IJumpComment {
    void jumpToComment(Activity activity);
}
