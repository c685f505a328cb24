/*
 * Bundles one TaskBean with its list of TaskGrabListBean entries and a mobile string; the
 * accessors hand over the same references, so changing a returned list changes the one held here.
 */
package com.cyrira.component.bean;

import java.util.List;

public class Task_DetailsBean {

    TaskBean task;
    /**
     * Package-private like task, so code in the same package can reach both without the accessors;
     * null until set.
     */
    List<TaskGrabListBean> taskGrabList;
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public TaskBean getTask() {
        return task;
    }

    public void setTask(TaskBean task) {
        this.task = task;
    }

    public List<TaskGrabListBean> getTaskGrabList() {
        return taskGrabList;
    }

    public void setTaskGrabList(List<TaskGrabListBean> taskGrabList) {
        this.taskGrabList = taskGrabList;
    }
}
