/*
 * JPA entity for one node of the circle tree, linked to its parent and its sort-ordered children.
 */
package com.belvalor.data.entity;

import com.belvalor.data.common.entity.BaseTreeInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import lombok.Getter;
import lombok.Setter;

/**
 * 圈层
 */
@Getter
@Setter
@Entity
public class Circle extends BaseTreeInfoModel {
    @ManyToOne
    private Circle parent;

    /**
     * The parent link owns the foreign key and this list is its inverse side, so only setting
     * parent changes the stored tree.
     */
    @OneToMany(mappedBy = "parent")
    @OrderBy("sort")
    private List<Circle> children = new ArrayList<>();

    private Integer level;

    private Integer sort;

    private Boolean isDel;
}
