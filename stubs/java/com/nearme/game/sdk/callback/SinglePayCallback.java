// Stand-in for the game-centre SDK's single-payment callback interface.
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback extends ApiCallback {
    void onCallCarrierPay(PayInfo payInfo, boolean result);
}
