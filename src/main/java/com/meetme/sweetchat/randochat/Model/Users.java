/*
 * A profile holder mapped by the database through its no-argument constructor and properties. A
 * profile that lacks a key leaves that field null. An example is an entry holding only id and
 * accountStatus, which gives a null username and imageUrl.
 */
package com.meetme.sweetchat.randochat.Model;

/**
 * A profile as stored under Users/<uid>. Every field is a String, as RegisterActivity writes them.
 */
public class Users {
    /**
     * age is a String like the other fields, so any numeric use has to parse it first; email,
     * onlineStatus and status have setters but no getters here.
     */
    private String id, username, imageUrl, gender, country, email, accountStatus, age, onlineStatus, status;

    /**
     * The database mapper needs this empty constructor to create instances before it sets the
     * fields.
     */
    public Users() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
