/*
 * Mutable holder for one matched profile in the home grid: the ids for the profile and chat, the
 * picture and names, the level, the gender and the date of the match.
 */
package com.GarveTia.GarveTia.model;

import java.util.Date;

/**
 * A matched profile shown in the home grid.
 */
public class MatchUser {

    private String userId;
    private String jabberId;
    private String imageUrl;
    private String firstName;
    private String displayName;
    /**
     * A bare count whose meaning the class does not fix; as a primitive it reads 0 until set.
     */
    private int count;
    private String userLevel;
    /**
     * PopupHelper.getOwlSmallIcon picks the female owl only for exactly "female", so any other
     * value, including null or "Female", shows the male owl.
     */
    private String gender;
    /**
     * A Date here, while ChatUser keeps dateMatched as a string.
     */
    private Date dateMatched;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJabberId() {
        return jabberId;
    }

    public void setJabberId(String jabberId) {
        this.jabberId = jabberId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getDateMatched() {
        return dateMatched;
    }

    public void setDateMatched(Date dateMatched) {
        this.dateMatched = dateMatched;
    }
}
