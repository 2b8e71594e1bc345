package com.zj.lib.guidetips;

import java.io.Serializable;

/** An exercise's extra fields as the JSON text that the exercise data carries. */
public class CustomFields implements Serializable {
    private final String json;

    public CustomFields(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
