/*
 * Mutable holder for one entry of the chat list: who the matched user is, the jabber id used to
 * reach them over chat, and when they were last online and when they matched. It has only getters
 * and setters, and nothing is checked, derived or copied.
 */
package com.GarveTia.GarveTia.model;

import java.util.Date;

/**
 * A matched user in the chat list.
 */
public class ChatUser {

    private String userId;
    private String matchedUID;
    private String firstName;
    private String displayName;
    private String imageUrl;
    private Date joinDate;
    /**
     * The same kind of key that RosterManager uses for last-online times, so a roster lookup can
     * feed lastOnline.
     */
    private String jabberId;
    private String userLevel;
    /**
     * A primitive int, so it reads 0 until set, which cannot be told apart from zero correct
     * answers.
     */
    private int numberOfCorrectQuestion;
    /**
     * RosterManager.getStatus returns null for a contact never seen, and passing that Long
     * straight to setLastOnline would throw on unboxing, so a null must be mapped to a number
     * first.
     */
    private long lastOnline;
    /**
     * A string here, while MatchUser keeps dateMatched as a Date, so moving the value between them
     * needs parsing.
     */
    private String dateMatched;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMatchedUID() {
        return matchedUID;
    }

    public void setMatchedUID(String matchedUID) {
        this.matchedUID = matchedUID;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    public String getJabberId() {
        return jabberId;
    }

    public void setJabberId(String jabberId) {
        this.jabberId = jabberId;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public int getNumberOfCorrectQuestion() {
        return numberOfCorrectQuestion;
    }

    public void setNumberOfCorrectQuestion(int numberOfCorrectQuestion) {
        this.numberOfCorrectQuestion = numberOfCorrectQuestion;
    }

    public long getLastOnline() {
        return lastOnline;
    }

    public void setLastOnline(long lastOnline) {
        this.lastOnline = lastOnline;
    }

    public String getDateMatched() {
        return dateMatched;
    }

    public void setDateMatched(String dateMatched) {
        this.dateMatched = dateMatched;
    }
}
