/*
 * Read-only holder for a shared web page's link, title, text and image. It has no setters, so the
 * fields are filled by a reflective parser.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

/**
 * A web page to share to WeChat.
 */
public class ShareBean implements Serializable {

    /**
     * A fixed id keeps serialized copies readable after the class changes.
     */
    private static final long serialVersionUID = 6409861520473146628L;
    private String url;
    private String title;
    private String content;
    private String image;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
