package com.GarveTia.GarveTia.model;

import java.util.List;

/**
 * A page of users to meet, with the offset and seed it was read at.
 */
public class MeetUser {

    private int offset;
    private int seed;
    private List<User> users;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSeed() {
        return seed;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
