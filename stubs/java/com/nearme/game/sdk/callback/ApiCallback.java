// Stand-in for the game-centre SDK's result callback interface.
package com.nearme.game.sdk.callback;

public interface ApiCallback {
    void onSuccess(String resultMsg);

    void onFailure(String resultMsg, int resultCode);
}
