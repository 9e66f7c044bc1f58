/*
 * Mutable holder that pairs a string value with an enabled flag; they stay null and false until
 * their setters run.
 */
package com.solmelio.gansu.main.state;

public class LiveReportItem {

    private String value;
    private boolean enabled;


    public String getValue() {
        return value;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
