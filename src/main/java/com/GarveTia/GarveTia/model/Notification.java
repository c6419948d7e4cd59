/*
 * Mutable holder for one entry of the notification list: a type string, the text, picture and
 * profile details shown for it, the match and chat ids that lead on from it, and its date.
 */
package com.GarveTia.GarveTia.model;

import java.util.Date;

/**
 * A notification of the notification list.
 */
public class Notification {

    private String notificationId;
    /**
     * Free text; nothing limits it to known kinds, so any choice made on it happens in the code
     * that reads it.
     */
    private String type;
    private String title;
    private String description;
    private String photoUrl;
    private String profileName;
    /**
     * A primitive, so it reads 0 when never set.
     */
    private int matchCount;
    private String profileType;
    /**
     * Spelled matchUid here but matchedUID in ChatUser, so code copying between the two must use
     * each class's own accessor.
     */
    private String matchUid;
    private String jabberId;
    /**
     * getDate returns the stored Date itself, so editing the returned object changes this
     * notification's date.
     */
    private Date date;

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getMatchUid() {
        return matchUid;
    }

    public void setMatchUid(String matchUid) {
        this.matchUid = matchUid;
    }

    public String getJabberId() {
        return jabberId;
    }

    public void setJabberId(String jabberId) {
        this.jabberId = jabberId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
