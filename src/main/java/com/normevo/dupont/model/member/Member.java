/*
 * Gson fills it from the "MEMBER" JSON extra, key memberId.
 */
package com.normevo.dupont.model.member;

public class Member {

    private String memberId;

    public String getMemberId() {
        return memberId;
    }
}
