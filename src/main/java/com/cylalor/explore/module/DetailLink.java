/*
 * Gson-serializable holder mapping the JSON keys url, url2 and lans to two strings and a string
 * list.
 */
package com.cylalor.explore.module;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DetailLink implements Serializable {
    @SerializedName("url")
    public String url;
    @SerializedName("url2")
    public String url2;
    @SerializedName("lans")
    public List<String> lans;
}
