// Stand-in for the game-centre SDK's exit callback interface.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
