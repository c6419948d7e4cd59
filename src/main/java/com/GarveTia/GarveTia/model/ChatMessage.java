/*
 * Mutable holder for one chat message between two jabber ids, with its id, body and send time, all
 * kept as strings.
 */
package com.GarveTia.GarveTia.model;

/**
 * A chat message; the body is kept URL-encoded.
 */
public class ChatMessage {

    private String messageId;
    private String toJabberId;
    private String fromJabberId;
    /**
     * setBody and getBody do no encoding or decoding, so callers encode before storing and decode
     * after reading.
     */
    private String body;
    /**
     * A string, not a Date, so nothing is parsed here and its format is whatever the caller
     * stores.
     */
    private String timeSent;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getToJabberId() {
        return toJabberId;
    }

    public void setToJabberId(String toJabberId) {
        this.toJabberId = toJabberId;
    }

    public String getFromJabberId() {
        return fromJabberId;
    }

    public void setFromJabberId(String fromJabberId) {
        this.fromJabberId = fromJabberId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTimeSent() {
        return timeSent;
    }

    public void setTimeSent(String timeSent) {
        this.timeSent = timeSent;
    }
}
