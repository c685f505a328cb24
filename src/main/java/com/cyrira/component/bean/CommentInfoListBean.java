/*
 * One comment: text, anonymity flag, creation time, star level and the commenter's UserInfoBean.
 */
package com.cyrira.component.bean;

public class CommentInfoListBean {

    private String content;
    private int anonymity;          //0 匿名
    private String create_time;
    /**
     * Star level kept as a string, so a reader must parse it into a number before using it as one.
     */
    private String level_star;
    private UserInfoBean userInfo;

    public String getContent() {
        return content;
    }

    public int getAnonymity() {
        return anonymity;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getLevel_star() {
        return level_star;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Leaves out userInfo, so the printout shows only the comment's own fields.
     */
    @Override
    public String toString() {
        return "CommentInfoListBean{" +
                "content='" + content + '\'' +
                ", anonymity=" + anonymity +
                ", create_time='" + create_time + '\'' +
                ", level_star='" + level_star + '\'' +
                '}';
    }
}
