/*
 * One eagerly created process-wide instance holds the member; MainActivity sets it from the
 * launching Intent, and getMember returns null until then.
 */
package com.normevo.dupont.dao;

import com.normevo.dupont.model.member.Member;

/**
 * Holds the signed-in member for the whole app.
 */
public class Configuration {

    private static final Configuration instance = new Configuration();
    private Member member;

    public static Configuration getInstance() {
        return instance;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }
}
