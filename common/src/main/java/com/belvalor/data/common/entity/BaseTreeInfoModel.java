/*
 * Abstract persistent base for tree entities. Parent id and name are read through the parent
 * reference rather than stored as columns. The subtree below a node can be returned as a
 * depth-first flat list or rebuilt as a nested tree by TreeUtils.
 */
package com.belvalor.data.common.entity;

import com.belvalor.data.common.utils.TreeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * 树结构公用实体
 */
@MappedSuperclass
public abstract class BaseTreeInfoModel extends BaseInfoModel implements TreeUtils.Treeable {
    /**
     * 父节点名称
     */
    @Override
    @Transient
    public String getParentName() {
        // A node without a parent yields an empty string, not null.
        return getParent() == null ? "" : getParent().getName();
    }
    @Override
    @Transient
    public String getParentId() {
        return getParent() == null ? "" : getParent().getId();
    }


    /**
     * 根据list组装
     * @param containsSelf
     * @return
     */
    public List children2list(boolean containsSelf) {
        List list = new ArrayList();
        if (containsSelf)
            list.add(this);
        // Descendants come in preorder, each node before its own children; the node itself is
        // never added here.
        list.addAll(TreeUtils.mergerChildrenTree(getChildren()));
        return list;
    }

    /**
     * 根据树形组装
     * @param containsSelf
     * @return
     */
    public List children2Tree(boolean containsSelf) {
        // Flattening first lets formatToTree rebuild every descendant's child list from the parent
        // ids.
        List list = new ArrayList();
        if (containsSelf)
            list.add(this);
        // The direct children become roots, and their child lists are rebuilt in place.
        list.addAll(TreeUtils.formatToTree(children2list(false)));
        return list;
    }
}
