/*
 * A plain holder that the database maps to and from through its no-argument constructor and getter
 * and setter pairs. The property names give the stored keys.
 */
package com.meetme.sweetchat.randochat.Model;

/**
 * One message as stored under messages/<me>/<other>/<messageid>. type is "text", "image" or
 * "audio"; for image and audio, message holds the file's URL.
 */
public class Messages {
    private String message, type, sender, receiver, messageid;
    /**
     * timestamp is the key the chat query orders by; a message stored without it maps to 0 and
     * sorts first.
     */
    private long timestamp;

    /**
     * The database mapper needs this empty constructor to create instances before it sets the
     * fields.
     */
    public Messages() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getMessageid() {
        return messageid;
    }

    public void setMessageid(String messageid) {
        this.messageid = messageid;
    }
}
