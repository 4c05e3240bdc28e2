/*
 * Category tree node with id, name, an optional image and a has_image flag.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassifyBean implements Serializable {
    private static final long serialVersionUID = 6409750568819452234L;
    private int gc_id;
    private String gc_image;//L、R位置分类图片
    private String gc_name;
    private int has_image;//M位置分类1:有图片
    /**
     * Children are ClassifyBean instances too, so one type serves every level of the tree. The
     * list starts empty, so a node with no children gives an empty list, not null.
     */
    private ArrayList<ClassifyBean> child = new ArrayList<>();//1：L位置分类，3：R位置分类

    public int getGc_id() {
        return gc_id;
    }

    public String getGc_image() {
        return gc_image;
    }

    public String getGc_name() {
        return gc_name;
    }

    public ArrayList<ClassifyBean> getChild() {
        return child;
    }

    public int getHas_image() {
        return has_image;
    }
}
