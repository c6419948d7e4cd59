/*
 * Mutable holder for a full profile: names, gender, birthday and age, contact and place details,
 * preferences, join date, work, school, about text, chat id, sign-in provider, level and three
 * flags. Every getter and setter stores or returns the value unchanged, with no check, derivation
 * or copy.
 */
package com.GarveTia.GarveTia.model;

import java.util.Date;

/**
 * A user profile.
 */
public class User {

    private String userId;
    private String firstName;
    private String lastName;
    private String displayName;
    private String gender;
    private Date birthday;
    /**
     * Stored apart from birthday; setBirthday does not update age, so the two can disagree unless
     * the caller sets both.
     */
    private int age;
    private String email;
    private String imageUrl;
    private String city;
    private String country;
    private String preference;
    /**
     * A string, not a number, so any bound it holds stays text and is never checked against age.
     */
    private String targetAge;
    /**
     * getBirthday and getJoinDate return the stored Date objects, so changes made to them show up
     * in this User.
     */
    private Date joinDate;
    private String company;
    private String school;
    private String about;
    private String status;
    /**
     * The same kind of key that RosterManager uses for last-online times and that ChatMessage uses
     * for sender and recipient.
     */
    private String jabberId;
    private String provider;
    /**
     * Read through isQuestion; like the other flags it is false until set.
     */
    private boolean question;
    /**
     * Defaults to false, so a User built without calling setEmailVerified counts as unverified.
     */
    private boolean emailVerified;
    private String userLevel;
    /**
     * A single location string kept apart from city and country; setting one does not change the
     * others.
     */
    private String location;
    private boolean favorite;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * ImageUrlFetcher reads this from the parsed server reply and compares it with the photo
     * already shown.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public String getTargetAge() {
        return targetAge;
    }

    public void setTargetAge(String targetAge) {
        this.targetAge = targetAge;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getJabberId() {
        return jabberId;
    }

    public void setJabberId(String jabberId) {
        this.jabberId = jabberId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
