package com.GarveTia.GarveTia.model;

/**
 * The answer to a match attempt: whether it matched, and with whom.
 */
public class MatchResult {

    private User user;
    private boolean match;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public boolean isMatch() {
        return match;
    }

    public void setMatch(boolean match) {
        this.match = match;
    }
}
