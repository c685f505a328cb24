/*
 * Banner item: a news title and the URL of its title image.
 */
package com.cyrira.component.bean;

public class BannerBean {

    private String news_title;
    private String news_title_image_url;

    public String getNews_title() {
        return news_title;
    }

    public String getNews_title_image_url() {
        return news_title_image_url;
    }

}
