/*
 * Filled by Gson from JSON; a missing messageLength stays 0.
 */
package com.normevo.dupont.model;

public class ChatConfigurations {

    private int messageLength;

    public int getMessageLength() {
        return messageLength;
    }
}
