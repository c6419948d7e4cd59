/*
 * Mutable holder for the status fields of a server reply: code, status and message, plus a session
 * key and a jabber id when the reply carries them.
 */
package com.GarveTia.GarveTia.model;

/**
 * The status part of a server answer.
 */
public class ResponseModel {

    /**
     * Stored as a string, so a numeric code is compared as text, e.g. "200" and not 200.
     */
    private String code;
    private String status;
    private String message;
    private String sessionKey;
    private String jabberId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getJabberId() {
        return jabberId;
    }

    public void setJabberId(String jabberId) {
        this.jabberId = jabberId;
    }
}
