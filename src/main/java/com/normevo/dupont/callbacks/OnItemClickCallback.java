package com.normevo.dupont.callbacks;

/**
 * Receives the item that a screen hands back.
 */
public interface OnItemClickCallback {
    /**
     * MainActivity returns this object to its caller and then finishes.
     */
    void onItemClicked(Object object);
}
