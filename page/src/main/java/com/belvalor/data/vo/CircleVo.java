/*
 * Serializable transfer form of a circle, carrying its parent as an id instead of an entity.
 */
package com.belvalor.data.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 圈层
 */
@Data
public class CircleVo implements Serializable {
    private String id;
    private String name;
    private String parentId;
    private Integer level;
    private Integer sort;
}
