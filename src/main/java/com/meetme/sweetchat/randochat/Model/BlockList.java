package com.meetme.sweetchat.randochat.Model;

/**
 * One entry of BlockList/<me>/<id>: when that user was blocked.
 */
public class BlockList {
    private long timestamp;

    public BlockList() {
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
