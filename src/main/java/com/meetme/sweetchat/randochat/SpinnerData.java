package com.meetme.sweetchat.randochat;

/**
 * One row of the country spinner: a flag drawable id and the country's name.
 */
public class SpinnerData {
    private final int icon;
    private final String countryName;

    public SpinnerData(int icon, String countryName) {
        this.icon = icon;
        this.countryName = countryName;
    }

    public int getIcon() {
        return icon;
    }

    public String getCountryName() {
        return countryName;
    }
}
