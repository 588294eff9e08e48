/*
 * Holds four URLs, one per line, which Gson fills from the config JSON keys url to url4 and which
 * are read only through getters; a key left out of the JSON leaves its field null.
 */
package com.elvadex.cjituan419.bean;

public class ConfigBean {
    private String url;
    private String url2;
    private String url3;
    private String url4;

    public String getUrl() {
        return url;
    }

    public String getUrl2() {
        return url2;
    }

    public String getUrl3() {
        return url3;
    }

    public String getUrl4() {
        return url4;
    }

    @Override
    public String toString() {
        return "ConfigBean{url='" + url + "', url2='" + url2 + "', url3='" + url3 + "', url4='" + url4 + "'}";
    }
}
