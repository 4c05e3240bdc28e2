/*
 * Holds one record as an image string and a content string, both read through getters and null
 * until set.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class SeckillRecordBean implements Serializable {
    private static final long serialVersionUID = -4191158355724772811L;
    private String image;
    private String content;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }
}
