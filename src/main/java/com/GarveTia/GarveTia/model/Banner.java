/*
 * Mutable holder for one banner: a numeric id, the address of its image, the address it opens and
 * a gender string. It has only getters and setters, and no setter checks or copies its value.
 */
package com.GarveTia.GarveTia.model;

/**
 * A banner with its image and the link it opens.
 */
public class Banner {

    private int id;
    private String imageLink;
    private String detailLink;
    private String gender;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
