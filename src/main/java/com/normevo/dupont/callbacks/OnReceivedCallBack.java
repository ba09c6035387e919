package com.normevo.dupont.callbacks;

/**
 * Receives a result from a screen, with a code telling what it is.
 */
public interface OnReceivedCallBack {
    /**
     * The type codes are the ones handled in ChatFragment.onReceived, 1 to 6.
     */
    void onReceived(Object object, int type);
}
