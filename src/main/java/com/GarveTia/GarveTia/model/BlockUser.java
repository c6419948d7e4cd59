/*
 * Mutable holder for a blocked user: the id, display name, join date and block date. The getters
 * and setters pass the Date objects themselves, so changing a returned Date changes the stored
 * one.
 */
package com.GarveTia.GarveTia.model;

import java.util.Date;

/**
 * A user that was blocked, and when.
 */
public class BlockUser {

    private String userId;
    private String displayName;
    private Date joinDate;
    private Date dateBlocked;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    public Date getDateBlocked() {
        return dateBlocked;
    }

    public void setDateBlocked(Date dateBlocked) {
        this.dateBlocked = dateBlocked;
    }
}
