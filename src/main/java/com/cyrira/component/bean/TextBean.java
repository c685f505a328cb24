/*
 * Carries one integer type code, which only its constructor sets.
 */
package com.cyrira.component.bean;

/**
 * 删除上传图片后发出的事件
 */
public class TextBean {

    int type;

    public TextBean(int type) {
        this.type = type;
    }

}
