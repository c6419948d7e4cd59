/*
 * Mutable holder for one liked page: its id, name, photo address and the provider it came from,
 * all strings with no checks.
 */
package com.GarveTia.GarveTia.model;

/**
 * A liked page of a user.
 */
public class Interest {

    private String id;
    private String name;
    private String photoUrl;
    /**
     * Free text; nothing here limits which providers are accepted.
     */
    private String provider;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
