package com.meetme.sweetchat.randochat.Model;

/**
 * One entry of FavouriteList/<me>/<id>: whether its last message was seen, and when it was added.
 */
public class FavoriteList {
    private boolean isseen;
    private long timestamp;

    public FavoriteList() {
    }

    public boolean isIsseen() {
        return isseen;
    }

    public void setIsseen(boolean isseen) {
        this.isseen = isseen;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
