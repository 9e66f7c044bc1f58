package com.alivc.live.pusher;

/**
 * Stand-in for Aliyun live pusher's AlivcLivePushStats (com.alivc.live.pusher): the pusher states
 * the app checks. PREVIEING is the SDK's own spelling.
 */
public enum AlivcLivePushStats {
    PREVIEING, PREVIEWED, PUSHING, PUSHED, PAUSED
}
